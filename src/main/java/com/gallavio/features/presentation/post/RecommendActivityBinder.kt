/*
 * Shows one market activity as a row: a spike icon chosen by whether the activity is in progress,
 * a four-column grid of its goods drawn by the nested GoodsBinder, hour/minute/second countdown
 * text, and a mask that reports taps to the listener. init must run on a view before bind, because
 * bind casts the grid's adapter back to RecyclerViewAdapter. The payload bind touches only the
 * three time fields, so a ticking countdown updates text without reloading the goods grid or
 * re-setting the click.
 */
package com.gallavio.features.presentation.post

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.click
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.MarketActivityInfo
import com.gallavio.features.domain.bean.SpikeGoodsInfo
import kotlinx.android.synthetic.main.layout_fragment_post_list_recomend_activity_goods.view.*
import kotlinx.android.synthetic.main.layout_fragment_post_list_recommend_head_activity.view.*

class RecommendActivityBinder(private val clickListener: (MarketActivityInfo) -> Unit) : BaseItemBinder<MarketActivityInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_post_list_recommend_head_activity

    // The goods grid shows four covers per row. Each row this binder sets up gets its own adapter.
    override fun init(itemView: View) {
        itemView.goodsList.layoutManager = GridLayoutManager(itemView.context, 4)
        itemView.goodsList.adapter = RecyclerViewAdapter()
                .register(SpikeGoodsInfo::class.java, GoodsBinder())
    }

    override fun bind(itemView: View, item: MarketActivityInfo, position: Int) {
        // inProgress alone picks the icon: a started activity shows the spike image, and any other
        // state shows the not-started one.
        if (item.inProgress) {
            itemView.image.setImageResource(R.drawable.ic_recommend_head_activity_spike)
        } else {
            itemView.image.setImageResource(R.drawable.ic_recommend_head_activity_spike_not_start)
        }
        // Replaces the row adapter's goods with this activity's list on every full bind.
        (itemView.goodsList.adapter as RecyclerViewAdapter).collection = item.goodsList

        // Countdown fields are written when the activity has a countdown; otherwise they are cleared.
        if (item.hasCountDown) {
            itemView.hour.text = item.restHourText
            itemView.minute.text = item.restMinuteText
            itemView.second.text = item.restSecondText
        } else {
            itemView.hour.text = ""
            itemView.minute.text = ""
            itemView.second.text = ""
        }
        // The listener is re-set on every full bind so a recycled view reports the item it now
        // shows rather than an earlier one.
        itemView.mask.click {
            clickListener.invoke(item)
        }
    }

    override fun bind(itemView: View, item: MarketActivityInfo, payloads: List<Any>, position: Int) {
        // Only the first payload is read, and a TimeChanged payload for an activity without a
        // countdown leaves the last written text in place.
        if (payloads[0] == PayloadsType.TimeChanged && item.hasCountDown) {
            itemView.hour.text = item.restHourText
            itemView.minute.text = item.restMinuteText
            itemView.second.text = item.restSecondText
        }
    }

    private class GoodsBinder : BaseItemBinder<SpikeGoodsInfo> {

        override fun layoutId(): Int = R.layout.layout_fragment_post_list_recomend_activity_goods

        override fun bind(itemView: View, item: SpikeGoodsInfo, position: Int) {
            itemView.cover.loadWithPlaceholder(item.cover)
            // The sale price goes through getPrice and is inserted into the text_cash_count string
            // resource.
            itemView.price.text = itemView.context.getString(R.string.text_cash_count, item.activitySalePrice.getPrice())
        }

    }
}
