/*
 * Renders one step of a vertical cash-out progress list: an icon, a title enabled when the step is
 * active, an optional hint, and connector lines above and below. Each branch sets visibility and
 * color explicitly, so a recycled view never keeps the previous item's state.
 */
package com.gallavio.features.presentation.account

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.getColorAccent
import com.gallavio.core.extension.getTextColorDisable
import com.gallavio.core.extension.gone
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.CashOutStepInfo
import java.text.SimpleDateFormat
import java.util.Locale

class CashOutStepBinder : BaseItemBinder<CashOutStepInfo> {

    /**
     * Locale.ENGLISH keeps digits and separators fixed across device locales; one formatter is
     * shared by every bind of this binder.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)

    override fun layoutId() = R.layout.layout_fragment_income_detail_step

    override fun bind(containerView: View, item: CashOutStepInfo, position: Int) {
        val vIcon = containerView.findViewById<AppCompatImageView>(R.id.icon)
        vIcon.setImageResource(item.icon)
        val vDescription = containerView.findViewById<AppCompatTextView>(R.id.description)
        vDescription.setText(item.title)
        vDescription.isEnabled = item.isActive
        if (item.hasHint) {
            containerView.findViewById<AppCompatTextView>(R.id.hint).visibility = View.VISIBLE
            // A positive hint is a string resource id. Zero or less means the step shows its date
            // instead, formatted as year-month-day hour:minute.
            if (item.hint > 0) {
                containerView.findViewById<AppCompatTextView>(R.id.hint).setText(item.hint)
            } else {
                containerView.findViewById<AppCompatTextView>(R.id.hint).text = timeFormat.format(item.date)
            }
        } else {
            containerView.findViewById<AppCompatTextView>(R.id.hint).gone()
        }
        // The first row has no line above it, and only steps with hasNext draw one below.
        containerView.findViewById<View>(R.id.topLine).visibility = if (position == 0) View.GONE else View.VISIBLE
        containerView.findViewById<View>(R.id.bottomLine).visibility = if (item.hasNext) View.VISIBLE else View.GONE
        // The top line follows this step's isActive and the bottom line follows nextActive. The
        // connector between two rows therefore matches when one row's nextActive equals the next
        // row's isActive.
        if (item.isActive) {
            containerView.findViewById<View>(R.id.topLine).setBackgroundColor(containerView.context.getColorAccent())
        } else {
            containerView.findViewById<View>(R.id.topLine).setBackgroundColor(containerView.context.getTextColorDisable())
        }
        if (item.nextActive) {
            containerView.findViewById<View>(R.id.bottomLine).setBackgroundColor(containerView.context.getColorAccent())
        } else {
            containerView.findViewById<View>(R.id.bottomLine).setBackgroundColor(containerView.context.getTextColorDisable())
        }
    }
}
