/*
 * Binds one goods row of the order submit list: a cover with corners rounded by 4, the title,
 * attributes, count and price. Taps on the row go to the callback given at construction.
 */
package com.gallavio.features.presentation.order

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.load
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.data.GoodsType
import com.gallavio.features.domain.bean.OrderSubmitItem

class SubmitGoodsBinder(private val clickListener: (OrderSubmitItem) -> Unit) :
    BaseItemBinder<OrderSubmitItem> {

    override fun bind(itemView: View, item: OrderSubmitItem, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.cover)
            .load(item.cover, GlideRequestOptions.coverRound(itemView.context, 4))

        itemView.findViewById<AppCompatTextView>(R.id.title)
            .text = item.title

        itemView.findViewById<AppCompatTextView>(R.id.attrs)
            .text = item.attrs

        itemView.findViewById<AppCompatTextView>(R.id.count)
            .text = itemView.context
            .getString(R.string.text_goods_count, item.goodsCount)

        // Credit goods show goodsPrice through toInt in the credits string. Every other goods
        // type, including any GoodsType added later, falls to the cash string formatted by
        // getPrice.
        itemView.findViewById<AppCompatTextView>(R.id.price)
            .text = when (item.goodsType) {
            GoodsType.CREDIT ->
                itemView.context.getString(R.string.text_credits_count, item.goodsPrice.toInt())

            else ->
                itemView.context.getString(R.string.text_cash_count, item.goodsPrice.getPrice())
        }

        // The whole row is the tap target, and the callback receives the item bound in this call.
        itemView.click {
            clickListener(item)
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_order_submit_goods
}
