/*
 * Binds a menu group header row, which shows only the group's label in its text view.
 */
package com.gallavio.features.presentation.menu

import android.view.View
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.MenuGroupInfo
import kotlinx.android.synthetic.main.layout_menu_group.view.*

class MenuGroupBinder : BaseItemBinder<MenuGroupInfo> {

    override fun layoutId(): Int = R.layout.layout_menu_group

    override fun bind(itemView: View, item: MenuGroupInfo, position: Int) {
        // No click handler is set here, unlike the item binders.
        itemView.text.setText(item.label)
    }
}
