/*
 * Binds one GoodsInfo to a row of the normal goods list: it loads the cover image, sets the title
 * and the formatted sale price, and passes row clicks to the listener given when the binder is
 * created.
 */
package com.gallavio.features.presentation.goodslist

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.load
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.GoodsInfo
import kotlinx.android.synthetic.main.layout_fragment_goods_list_normal.view.*

internal class NormalGoodsBinder(private val clickListener: (GoodsInfo) -> Unit) :
    BaseItemBinder<GoodsInfo> {

    override fun layoutId() = R.layout.layout_fragment_goods_list_normal

    override fun bind(itemView: View, item: GoodsInfo, position: Int) {
        itemView.cover.load(item.cover, GlideRequestOptions.coverRound(itemView.context, 0))
        itemView.title.text = item.title(itemView.context)
        // The price shown is activitySalePrice, run through getPrice and put into the
        // text_cash_count string resource.
        itemView.salePrice.text =
            itemView.context.getString(R.string.text_cash_count, getPrice(item.activitySalePrice))
        // The click handler is set again on every bind and captures this bind's item.
        itemView.click {
            clickListener.invoke(item)
        }
    }
}
