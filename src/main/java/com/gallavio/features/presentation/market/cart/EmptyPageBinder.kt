/*
 * Binder for the empty shopping cart placeholder row: on each bind it sets the row's margins,
 * message and icon, and it makes the row fill a whole grid row.
 */
package com.gallavio.features.presentation.market.cart

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.bottomMargin
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.topMargin
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.EmptyInfo

class EmptyPageBinder : BaseItemBinder<EmptyInfo> {

    override fun layoutId(): Int {
        return R.layout.layout_empty_page_with_icon
    }

    override fun bind(itemView: View, item: EmptyInfo, position: Int) {
        // Margins are set in code on every bind, 26 dp above and 6 dp below. The item's own data
        // is never read, because the text and icon are fixed resources.
        itemView.topMargin = 26.dp
        itemView.bottomMargin = 6.dp
        itemView.findViewById<AppCompatTextView>(R.id.emptyText)
            .setText(R.string.text_empty_shopping_cart)
        itemView.findViewById<AppCompatImageView>(R.id.emptyIcon)
            .setImageResource(R.drawable.ic_empty_default)
    }

    /**
     * The full span count makes the placeholder cover every column.
     */
    override fun spanCount(manager: GridLayoutManager): Int {
        return manager.spanCount
    }
}
