/*
 * Binder for divider rows: it inflates a fixed divider layout and binds nothing, because the row
 * carries no per-item data.
 */
package com.gallavio.features.presentation.market.cart

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.DividerInfo

class DividerBinder : BaseItemBinder<DividerInfo> {

    override fun layoutId(): Int {
        return R.layout.layout_fragment_shopping_cart_divider
    }

    override fun bind(itemView: View, item: DividerInfo, position: Int) {

    }

    /**
     * Returns the grid's full span count, so the divider takes a whole row.
     */
    override fun spanCount(manager: GridLayoutManager): Int {
        return manager.spanCount
    }
}
