/*
 * Fills one full-width grid row from an IconMenuItemInfo with an icon, a label, an optional tint
 * and a badge dot, then sends a tap on the whole row to the click listener. The listener defaults
 * to the item's own action, so a caller passes one only to replace that behaviour.
 */
package com.gallavio.features.presentation.menu

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.flyco.tablayout.widget.MsgView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.hide
import com.gallavio.core.extension.showDot
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.IconMenuItemInfo

class ArrowIconMenuItemBinder(
    private val clickListener: (IconMenuItemInfo) -> Unit = { it.action() }
) : BaseItemBinder<IconMenuItemInfo> {

    override fun layoutId() = R.layout.layout_menu_item_icon_arrow

    // Returning the manager's own span count makes every row of this type fill the grid's full
    // width.
    override fun spanCount(manager: GridLayoutManager) = manager.spanCount

    override fun bind(itemView: View, item: IconMenuItemInfo, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.icon)
            .setImageResource(item.icon)

        // A non-blank text() wins; if it is blank or only whitespace, the label resource is shown
        // instead.
        val text = item.text()
        if (text.isNotBlank()) {
            itemView.findViewById<MediumBoldTextView>(R.id.label)
                .text = text
        } else {
            itemView.findViewById<MediumBoldTextView>(R.id.label)
                .setText(item.label)
        }

        // 单独设置指定主题色
        item.primaryColor()?.apply {
            // When primaryColor() is null, no color or tint is set here, so the label and icon
            // keep whatever the layout or an earlier bind of this view applied.
            itemView.findViewById<MediumBoldTextView>(R.id.label)
                .setTextColor(this)
            itemView.findViewById<AppCompatImageView>(R.id.icon)
                .imageTintList = ColorStateList.valueOf(this)
        }

        // The badge is shown or hidden on every bind so that a recycled view does not keep a dot
        // from another item.
        if (item.showBadge()) {
            itemView.findViewById<MsgView>(R.id.badge).showDot()
        } else {
            itemView.findViewById<MsgView>(R.id.badge).hide()
        }

        itemView.click {
            clickListener.invoke(item)
        }
    }
}
