/*
 * Binds a recommended GoodsInfo into a list row.
 */
package com.gallavio.features.presentation.market.cart

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.GoodsInfo
import kotlinx.android.synthetic.main.layout_fragment_shopping_cart_recommend_goods.view.*

class RecommendGoodsBinder(
    private val clickListener: (GoodsInfo) -> Unit
) : BaseItemBinder<GoodsInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_shopping_cart_recommend_goods

    // Loads the cover with a placeholder, sets the title and the formatted price, and sends row
    // clicks to the listener given at construction.
    override fun bind(itemView: View, item: GoodsInfo, position: Int) {
        itemView.cover.loadWithPlaceholder(item.cover)
        itemView.title.text = item.title
        // The price string comes from text_cash_count with lowPrice as its argument.
        itemView.price.text = itemView.context.getString(R.string.text_cash_count, item.lowPrice)

        itemView.click {
            clickListener(item)
        }
    }
}
