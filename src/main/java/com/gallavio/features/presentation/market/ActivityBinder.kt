/*
 * Binds a market activity row with a banner title image, an optional countdown and a horizontal
 * strip of goods previews filled by the nested binder. The full bind rebuilds the goods strip on
 * every call, capped by the span count. The payload bind only rewrites the countdown texts on a
 * TimeChanged payload and leaves the goods views untouched. Clicking anywhere on the row hands the
 * item to the supplied listener.
 */
package com.gallavio.features.presentation.market

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.price
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.BaseGoodsInfo
import com.gallavio.features.domain.bean.MarketActivityInfo
import kotlinx.android.synthetic.main.layout_fragment_market_detail_activity.view.countDownLabel
import kotlinx.android.synthetic.main.layout_fragment_market_detail_activity.view.countDownLayout
import kotlinx.android.synthetic.main.layout_fragment_market_detail_activity.view.countDownText
import kotlinx.android.synthetic.main.layout_fragment_market_detail_activity.view.goodsList
import kotlinx.android.synthetic.main.layout_fragment_market_detail_activity.view.title
import kotlinx.android.synthetic.main.layout_fragment_market_detail_goods.view.cover
import kotlinx.android.synthetic.main.layout_fragment_market_detail_goods.view.marketPrice
import kotlinx.android.synthetic.main.layout_fragment_market_detail_goods.view.salePrice

class ActivityBinder(
    private val spanCount: Int,
    private val clickListener: ((MarketActivityInfo) -> Unit)
) : BaseItemBinder<MarketActivityInfo> {
    override fun layoutId(): Int = R.layout.layout_fragment_market_detail_activity

    override fun bind(itemView: View, item: MarketActivityInfo, position: Int) {
        itemView.title.setImageResource(item.type.bannerTitle)

        // The countdown block is hidden explicitly, so a view bound earlier to an item with a
        // countdown does not keep showing it.
        if (item.hasCountDown) {
            itemView.countDownLayout.visible()
            itemView.countDownLabel.setText(item.countDownLabel)
            itemView.countDownText.text = item.restTimeText
        } else {
            itemView.countDownLayout.gone()
        }

        // addView appends, so children from a previous bind of this view must be removed first or
        // previews would stack up.
        itemView.goodsList.removeAllViews()
        if (item.goodsList.isNotEmpty()) {
            // At most 2 goods in multi-column mode, otherwise at most 4
            val childList = if (spanCount > 1) {
                // For example, with spanCount 2 and five goods, subList(0, 2) keeps the first two,
                // while a single good is shown as is.
                if (item.goodsList.size >= 2) item.goodsList.subList(0, 2) else item.goodsList
            } else {
                if (item.goodsList.size >= 4) item.goodsList.subList(0, 4) else item.goodsList
            }
            GoodsBinder().let { binder ->
                childList.forEachIndexed { index, goods ->
                    val view = itemView.context.inflate(binder.layoutId())
                    itemView.goodsList.addView(
                        view,
                        LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            weight = 1f
                            // Zero width with weight 1 splits the row equally among the previews,
                            // and every preview after the first gets an 8dp start gap. For
                            // example, three goods give equal thirds with gaps before the second
                            // and third.
                            marginStart = if (index > 0) 8.dp else 0
                        }
                    )
                    binder.bind(view, goods)
                }
            }
        }

        // The listener is set again on each full bind, so the click delivers the item from this
        // bind rather than an earlier one.
        itemView.click {
            clickListener(item)
        }
    }

    override fun bind(
        itemView: View,
        item: MarketActivityInfo,
        payloads: List<Any>,
        position: Int
    ) {
        // Expects a non-empty payloads list and reads only its first entry. Any other payload, or
        // an item without a countdown, leaves the view unchanged.
        if (payloads[0] == PayloadsType.TimeChanged && item.hasCountDown) {
            itemView.countDownLabel.setText(item.countDownLabel)
            itemView.countDownText.text = item.restTimeText
        }
    }

    /**
     * Shows one goods preview: the cover, the activity sale price, and the item's salePrice in the
     * marketPrice view, struck through.
     */
    private class GoodsBinder :
        BaseItemBinder<BaseGoodsInfo> {
        override fun layoutId(): Int = R.layout.layout_fragment_market_detail_goods

        override fun bind(itemView: View, item: BaseGoodsInfo, position: Int) {
            itemView.cover.loadWithPlaceholder(item.cover)
            itemView.salePrice.text = itemView.context.getString(
                R.string.text_cash_count,
                item.activitySalePrice.price
            )
            itemView.marketPrice.text = itemView.context.getString(
                R.string.text_cash_count,
                item.salePrice.price
            )
            // Assigning flags replaces the paint's existing flags, so anti-aliasing is set again
            // together with strike-through.
            itemView.marketPrice.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }
}
