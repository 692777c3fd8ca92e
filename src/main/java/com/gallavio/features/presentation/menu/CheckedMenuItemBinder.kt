/*
 * Shows a label and a check mark whose visibility follows the item's checked state, and sends a
 * tap on the whole row to the listener. The listener defaults to the item's action. The class is
 * open and each row spans the grid's full width.
 */
package com.gallavio.features.presentation.menu

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.CheckedMenuItemInfo

/**
 * 选项菜单
 *   - 绑定 CheckedMenuItemInfo 类型
 */
open class CheckedMenuItemBinder(
    private val clickListener: (CheckedMenuItemInfo) -> Unit = { it.action() }
) : BaseItemBinder<CheckedMenuItemInfo> {

    override fun layoutId() = R.layout.layout_menu_item_checked

    override fun spanCount(manager: GridLayoutManager) = manager.spanCount

    override fun bind(itemView: View, item: CheckedMenuItemInfo, position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.label)
            .setText(item.label)

        itemView.findViewById<AppCompatImageView>(R.id.okFlag).apply {
            // checked() is read only here, so the mark changes only when the row is bound again.
            visibility = if (item.checked()) View.VISIBLE else View.GONE
        }

        itemView.click {
            clickListener.invoke(item)
        }
    }
}
