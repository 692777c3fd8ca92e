/*
 * Fills one row of the order list layout from an AfterSaleInfo. bind first writes the apply time
 * and the goods figures, then the status and hint, and finally makes the whole row call
 * toAfterSaleDetail. Calls that this class does not declare, such as toAfterSaleDetail, are
 * reached through the IPresent delegate passed to the constructor. Every view is looked up by id
 * again on each bind.
 */
package com.gallavio.features.presentation.order

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getFormatDate
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.load
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.data.AfterSaleInfo

class AfterSaleBinder(present: IPresent) : BaseItemBinder<AfterSaleInfo>, IPresent by present {

    override fun layoutId(): Int {
        return R.layout.layout_fragment_order_list_item
    }

    override fun bind(
        itemView: View,
        item: AfterSaleInfo,
        position: Int
    ) {
        // Goods details come before the status. setGoodsDetail returns early on an empty goods
        // list, so keeping the status in its own call means it is still written in that case.
        setGoodsDetail(itemView, item)
        updateStatus(itemView, item)
        // The listener covers the whole row and captures the item of this bind.
        itemView.click { toAfterSaleDetail(item) }
    }

    private fun setGoodsDetail(itemView: View, item: AfterSaleInfo) {
        // The apply time is formatted with getFormatDate and placed into the string resource
        // template.
        itemView.findViewById<AppCompatTextView>(R.id.submitTime)
            .text = itemView.context.getString(
            R.string.text_after_sale_apply_time,
            item.applyTime.getFormatDate()
        )
        // Only the first goods entry of the after-sale record is shown
        val goods = item.goodsList.getOrNull(0) ?: return
        itemView.findViewById<AppCompatImageView>(R.id.cover).load(
            goods.goodsImg,
            GlideRequestOptions.coverRound(itemView.context, 4)
        )
        itemView.findViewById<AppCompatTextView>(R.id.title).text = goods.goodsName
        itemView.findViewById<AppCompatTextView>(R.id.categories).text = goods.attrs
        // The per-line count and the total count both show buyCount, each with its own template.
        // For example, buyCount 3 fills both with 3.
        itemView.findViewById<AppCompatTextView>(R.id.count).text =
            itemView.context.getString(R.string.text_goods_count, goods.buyCount)
        itemView.findViewById<AppCompatTextView>(R.id.totalCount).text = itemView.context.getString(
            R.string.text_commodity_total_count,
            goods.buyCount
        )
        // The unit price, total amount and actual amount all come from the first goods entry, each
        // formatted with getPrice.
        itemView.findViewById<AppCompatTextView>(R.id.price).text = itemView.context.getString(
            R.string.text_cash_count,
            goods.goodsPrice.getPrice()
        )
        itemView.findViewById<AppCompatTextView>(R.id.totalPay).text =
            itemView.context.getString(
                R.string.text_cash_total_count,
                goods.totalAmount.getPrice()
            )
        itemView.findViewById<AppCompatTextView>(R.id.realPay).text =
            itemView.context.getString(
                R.string.text_real_pay_cash_count,
                goods.actualAmount.getPrice()
            )
    }

    private fun updateStatus(
        itemView: View,
        item: AfterSaleInfo
    ) {
        // On every after-sale row the status is marked activated and the hint is made visible,
        // whatever the record holds.
        itemView.findViewById<AppCompatTextView>(R.id.status).isActivated = true
        itemView.findViewById<AppCompatTextView>(R.id.textHint).visible()
        itemView.findViewById<AppCompatTextView>(R.id.textHint).text = item.hintText(itemView.context)
        itemView.findViewById<AppCompatTextView>(R.id.status).setText(item.type.orderLabel)
    }
}
