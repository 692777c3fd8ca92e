/*
 * Renders one payment option row in the order submit list and lets a tap make it the shared
 * selection. A full bind draws the icon, title, checkmark and enabled state from the two
 * observables. A partial bind reacts to a Payloads marker: it animates only the checkmark when the
 * selection changes, or refreshes only the enabled state after submission. Every row compares
 * itself against the same selection value.
 */
package com.gallavio.features.presentation.order

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.PayType
import com.gallavio.features.domain.bean.SubmitOrderResultInfo

/**
 * When result is omitted, submission never disables the rows.
 */
class PayTypeBinder(private val selected: ObservableData<PayType>,
                    private val result: ObservableData<SubmitOrderResultInfo>? = null) :
    BaseItemBinder<PayType> {

    override fun bind(itemView: View, item: PayType, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.icon)
            .setImageResource(item.icon)

        itemView.findViewById<AppCompatTextView>(R.id.title)
            .text = item.title(itemView.context)

        // A full bind shows the final checkmark state at once, with no animation.
        itemView.findViewById<AppCompatImageView>(R.id.checked)
            .visibility = if (selected.value == item) View.VISIBLE else View.GONE

        // Pay type can only be changed while no submit result is present
        itemView.isEnabled = result?.value?.isEmpty() ?: true

        // This only writes the shared selection; the checkmark changes when the row is bound
        // again.
        itemView.click {
            selected.value = item
        }
    }

    override fun bind(itemView: View, item: PayType, payloads: List<Any>, position: Int) {
        // Only the first payload is read, so the list must not be empty; any other marker leaves
        // the row untouched.
        when (payloads[0]) {
            Payloads.PAY_TYPE_CHANGED -> updateCheckedStatus(itemView, item)
            Payloads.PAY_SUBMITTED -> itemView.isEnabled = result?.value?.isEmpty() ?: true
        }
    }

    private fun updateCheckedStatus(itemView: View, item: PayType) {
        if (selected.value == item) {
            // Cancelling first stops a running shrink whose end action would otherwise hide the
            // checkmark just after it was reselected.
            itemView.findViewById<AppCompatImageView>(R.id.checked).animate().cancel()
            itemView.findViewById<AppCompatImageView>(R.id.checked).visible()
            itemView.findViewById<AppCompatImageView>(R.id.checked).scaleX = 0f
            itemView.findViewById<AppCompatImageView>(R.id.checked).scaleY = 0f
            itemView.findViewById<AppCompatImageView>(R.id.checked).animate()
                .scaleX(1f)
                .scaleY(1f)
                .start()

        } else {
            // The checkmark is set to GONE only after the shrink finishes.
            itemView.findViewById<AppCompatImageView>(R.id.checked).animate().cancel()
            itemView.findViewById<AppCompatImageView>(R.id.checked).animate()
                .scaleX(0f)
                .scaleY(0f)
                .withEndAction {
                    itemView.findViewById<AppCompatImageView>(R.id.checked).gone()
                }.start()
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_order_submit_pay_type
}
