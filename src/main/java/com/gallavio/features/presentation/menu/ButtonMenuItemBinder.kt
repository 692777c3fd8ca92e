/*
 * Fills one full-width grid row from a ButtonMenuItemInfo with an icon, a label, an optional hint
 * and an action button. The showHint flag drives both the hint line and the button style. With a
 * hint, the button gets the bordered hint background and the primary text color. Without one, it
 * gets the filled primary background and the light text color. Only the button reacts to taps, not
 * the row, and the listener receives the button view along with the item.
 */
package com.gallavio.features.presentation.menu

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getTextColorLight
import com.gallavio.core.extension.getTextColorPrimary
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.ButtonMenuItemInfo

class ButtonMenuItemBinder(
    val clickListener: (View, ButtonMenuItemInfo) -> Unit = { _, item -> item.action() }
) : BaseItemBinder<ButtonMenuItemInfo> {

    override fun layoutId() = R.layout.layout_menu_item_button

    override fun spanCount(manager: GridLayoutManager) = manager.spanCount

    override fun bind(itemView: View, item: ButtonMenuItemInfo, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.icon)
            .setImageResource(item.icon())

        itemView.findViewById<MediumBoldTextView>(R.id.label)
            .setText(item.label)

        // Visibility and text are both set on every pass so that a recycled row never shows the
        // hint of a previous item.
        if (item.showHint()) {
            itemView.findViewById<MediumBoldTextView>(R.id.hint).visible()
            itemView.findViewById<MediumBoldTextView>(R.id.hint)
                .setText(item.hint())
        } else {
            itemView.findViewById<MediumBoldTextView>(R.id.hint).gone()
        }

        itemView.findViewById<AppCompatTextView>(R.id.button)
            .setText(item.buttonText())
        if (item.showHint()) {
            itemView.findViewById<AppCompatTextView>(R.id.button)
                .setBackgroundResource(R.drawable.bg_button_border_hint)
            itemView.findViewById<AppCompatTextView>(R.id.button)
                .setTextColor(itemView.context.getTextColorPrimary())
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.button)
                .setBackgroundResource(R.drawable.bg_button_normal_primary)
            itemView.findViewById<AppCompatTextView>(R.id.button)
                .setTextColor(itemView.context.getTextColorLight())
        }

        // The button is enabled on every bind, so a disabled state set on this view earlier does
        // not carry over to the next item drawn in it.
        itemView.findViewById<AppCompatTextView>(R.id.button).isEnabled = true
        itemView.findViewById<AppCompatTextView>(R.id.button).click {
            clickListener.invoke(itemView.findViewById<AppCompatTextView>(R.id.button), item)
        }
    }
}
