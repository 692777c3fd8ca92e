/*
 * Binds one row of a grouped menu: a label, then either the item's content or, when that content
 * is empty, its hint, plus an optional arrow. A click passes the item to a listener that by
 * default runs the item's own action. Each row fills the full width of the grid.
 */
package com.gallavio.features.presentation.chat

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.HintMenuItemInfo
import kotlinx.android.synthetic.main.layout_menu_item_group.view.*

open class GroupMenuItemBinder(private val clickListener: (HintMenuItemInfo) -> Unit = { it.action() }) :
        BaseItemBinder<HintMenuItemInfo> {

    override fun bind(itemView: View, item: HintMenuItemInfo, position: Int) {
        itemView.label.setText(item.label)
        // content() is called once and reused, so the emptiness check and the shown text come from
        // the same value.
        item.content().let {
            if (it.isNotEmpty()) {
                itemView.hint.gone()
                itemView.content.visible()
                itemView.content.text = it
            } else {
                itemView.hint.visible()
                itemView.content.gone()
                itemView.hint.setText(item.hint)
            }
        }

        itemView.arrow.visibility = if (item.arrow) View.VISIBLE else View.GONE
        itemView.click { clickListener.invoke(item) }
    }

    // Returning the manager's own span count makes every row take a whole grid line.
    override fun spanCount(manager: GridLayoutManager): Int = manager.spanCount

    override fun layoutId(): Int = R.layout.layout_menu_item_group

}
