/*
 * Binds one text row: a label, a content string that the item computes on each bind, and an
 * optional arrow. Taps go to clickListener, which by default runs the item's action.
 */
package com.gallavio.features.presentation.menu

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.TextMenuItemInfo

open class TextMenuItemBinder(
    private val clickListener: (TextMenuItemInfo) -> Unit = { it.action() }
) : BaseItemBinder<TextMenuItemInfo> {

    override fun bind(itemView: View, item: TextMenuItemInfo, position: Int) {
        itemView.findViewById<MediumBoldTextView>(R.id.label).setText(item.label)
        itemView.findViewById<AppCompatTextView>(R.id.content).text = item.content()
        // GONE, unlike INVISIBLE, takes no layout space, so rows without an arrow leave no gap.
        itemView.findViewById<AppCompatImageView>(R.id.arrow).visibility = if (item.arrow) View.VISIBLE else View.GONE
        itemView.click {
            clickListener(item)
        }
    }

    // The row fills every span of the grid.
    override fun spanCount(manager: GridLayoutManager): Int = manager.spanCount

    override fun layoutId() = R.layout.layout_menu_item_text
}
