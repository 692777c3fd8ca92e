/*
 * Binds a hint-style menu row from a HintMenuItemInfo: a remote image or a local icon, then either
 * free content or a label with an optional hint, an optional arrow, and a click that goes to the
 * supplied listener, which by default runs the item's own action.
 */
package com.gallavio.features.presentation.menu

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.HintMenuItemInfo
import kotlinx.android.synthetic.main.layout_menu_item_hint.view.*

class HintMenuItemBinder(
    private val clickListener: (HintMenuItemInfo) -> Unit = { it.action() }
) : BaseItemBinder<HintMenuItemInfo> {

    // Takes the manager's whole span count rather than a fixed number, so the row follows whatever
    // column count the grid uses.
    override fun spanCount(manager: GridLayoutManager): Int = manager.spanCount

    override fun layoutId(): Int = R.layout.layout_menu_item_hint

    override fun bind(itemView: View, item: HintMenuItemInfo, position: Int) {

        val imageUrl = item.image()

        // A non-empty image URL wins; an empty one falls back to the item's icon resource.
        if (imageUrl.isNotEmpty()) itemView.icon.lazyLoad(
            imageUrl,
            GlideRequestOptions.AVATAR
        ) else itemView.icon.setImageResource(item.icon())

        val content = item.content()

        // Content, when present, replaces the label and hides the hint, since the hint only goes
        // with the label.
        if (content.isNotEmpty()) {
            itemView.content.text = content
            itemView.hint.gone()
        } else {
            itemView.content.setText(item.label())
            // The hint is a resource id, so 0 or less means none and the view is hidden rather
            // than left showing a recycled row's hint.
            if (item.hint() > 0) {
                itemView.hint.visible()
                itemView.hint.setText(item.hint())
            } else {
                itemView.hint.gone()
            }
        }

        itemView.arrow.visibility = if (item.arrow) View.VISIBLE else View.GONE

        // The listener is set again on every bind so that a reused view calls back with its
        // current item.
        itemView.click { clickListener(item) }
    }
}
