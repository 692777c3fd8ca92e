/*
 * Binds an icon menu row from an IconMenuItemInfo: a fixed icon and label, one secondary text
 * slot, an optional arrow and a click that goes to the supplied listener, which by default runs
 * the item's action. The secondary slot shows either the item's hint in the hint colour and normal
 * weight, or its text in the primary colour and bold.
 */
package com.gallavio.features.presentation.menu

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.normal
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.IconMenuItemInfo
import kotlinx.android.synthetic.main.layout_menu_item_icon.view.*

class IconMenuItemBinder(
    private val clickListener: (IconMenuItemInfo) -> Unit = { it.action() }
) : BaseItemBinder<IconMenuItemInfo> {

    // Fills the grid's whole row width, whatever its span count.
    override fun spanCount(manager: GridLayoutManager): Int = manager.spanCount

    override fun layoutId(): Int = R.layout.layout_menu_item_icon

    override fun bind(itemView: View, item: IconMenuItemInfo, position: Int) {

        itemView.icon.setImageResource(item.icon)
        itemView.label.setText(item.label)

        val hint = item.hint()

        // A hint takes precedence over text; whitespace-only strings count as blank for both.
        if (hint.isNotBlank()) {
            itemView.hint.visible()
            // Colour and weight are set in each branch because a recycled view may still carry the
            // other branch's style.
            itemView.hint.setTextColor(itemView.context.textColorHint)
            itemView.hint.normal()
            itemView.hint.text = hint
        } else {
            val text = item.text()
            if (text.isNotBlank()) {
                itemView.hint.visible()
                itemView.hint.setTextColor(itemView.context.textColorPrimary)
                itemView.hint.bold()
                itemView.hint.text = text
            } else {
                // Hidden only when both hint and text are blank.
                itemView.hint.gone()
            }
        }

        itemView.arrow.visibility = if (item.arrow) View.VISIBLE else View.GONE

        // Rebound on each bind so reused views report their current item.
        itemView.click { clickListener(item) }
    }
}
