/*
 * Binds one ToolsType entry to a list row: it sets the row's icon and title from the item's
 * resource IDs and sends taps on the row to the callback given to the constructor.
 */
package com.gallavio.features.presentation.tools

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.ToolsType
import kotlinx.android.synthetic.main.layout_fragment_tools_item.view.*

class ToolsItemBinder(private val clickListener: (ToolsType) -> Unit) : BaseItemBinder<ToolsType> {

    override fun layoutId(): Int {
        return R.layout.layout_fragment_tools_item
    }

    override fun bind(itemView: View, item: ToolsType, position: Int) { with(itemView) {
        icon.setImageResource(item.icon)
        title.setText(item.title)
        // Each bind passes the current item into the tap handler, so a tap reports the entry the
        // row showed at that bind.
        rootLayout.click { clickListener(item) }
    } }

}
