/*
 * Fills one row of the group-goods list from a GroupGoodsInfo and sends taps on the row to the
 * listener given to the constructor. layoutId names the layout whose views bind fills.
 */
package com.gallavio.features.presentation.goodslist

import android.graphics.Paint
import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.load
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.GroupGoodsInfo
import kotlinx.android.synthetic.main.layout_fragment_goods_list_group.view.*

class GroupGoodsBinder(private val clickListener: ((GroupGoodsInfo) -> Unit)) : BaseItemBinder<GroupGoodsInfo> {
    override fun bind(itemView: View, item: GroupGoodsInfo, position: Int) {
        // The second argument to coverRound is passed as 0.
        itemView.cover.load(item.cover, options = GlideRequestOptions.coverRound(itemView.context, 0))
        itemView.title.text = item.title
        itemView.salePrice.text = itemView.context.getString(R.string.text_cash_count, item.activitySalePrice.getPrice())
        // The struck-through market price shows item.salePrice, while the salePrice view above
        // shows activitySalePrice.
        itemView.marketPrice.text = itemView.context.getString(R.string.text_cash_count, item.salePrice.getPrice())
        // Assigning flags replaces every existing paint flag. It sets only strike-through and
        // anti-aliasing.
        itemView.marketPrice.paint.apply {
            flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        itemView.groupMembersCount.text = itemView.context.getString(R.string.text_group_members_count, item.groupMembersCount)
        itemView.groupedCount.text = itemView.context.getString(R.string.text_grouped_count, item.groupedCount)
        // The listener receives the item bound at this moment, so a recycled row reports its
        // newest item.
        itemView.click { clickListener(item) }
    }

    override fun layoutId() = R.layout.layout_fragment_goods_list_group
}
