/*
 * Binds one options-menu row: it shows the item's label, colours it by the item's ThemeType and
 * sends taps to a listener. The row spans the full grid width. The adapter calls layoutId to
 * inflate the row and bind to fill it.
 */
package com.gallavio.features.presentation.menu

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getColorAccent
import com.gallavio.core.extension.getColorWarning
import com.gallavio.core.extension.getTextColorPrimary
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.ThemeType
import com.gallavio.features.domain.bean.OptionsMenuItemInfo

class OptionsMenuItemBinder(
    private val clickListener: (OptionsMenuItemInfo) -> Unit = { it.action() }
) : BaseItemBinder<OptionsMenuItemInfo> {

    override fun bind(itemView: View, item: OptionsMenuItemInfo, position: Int) {
        itemView.findViewById<MediumBoldTextView>(R.id.label).setText(item.label)
        itemView.findViewById<MediumBoldTextView>(R.id.label).setTextColor(
            when (item.type) {
                ThemeType.NORMAL -> itemView.context.getTextColorPrimary()
                ThemeType.PRIMARY -> itemView.context.getColorAccent()
                ThemeType.WARNING -> itemView.context.getColorWarning()
            }
        )
        itemView.click {
            clickListener(item)
        }
    }

    // Returning the manager's own span count makes the row take a whole grid row.
    override fun spanCount(manager: GridLayoutManager): Int = manager.spanCount

    override fun layoutId() = R.layout.layout_menu_item_options
}
