/*
 * Binds one SpikeGoodsInfo into a list row for a BaseItemBinder adapter. It fills text, cover and
 * prices, then sizes the stock bar in a pre-draw callback because it needs measured widths. The
 * action button is enabled only for an active item with stock. Both the row and the enabled button
 * pass the item to the same clickListener.
 */
package com.gallavio.features.presentation.market.spike

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.load
import com.gallavio.core.extension.observePreDraw
import com.gallavio.core.extension.setMarginStart
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.SpikeGoodsInfo
import kotlinx.android.synthetic.main.layout_fragment_spike_goods_list_item.view.*

class SpikeGoodsBinder(
    private val clickListener: (goods: SpikeGoodsInfo) -> Unit
) : BaseItemBinder<SpikeGoodsInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_spike_goods_list_item

    override fun bind(itemView: View,
                      item: SpikeGoodsInfo,
                      position: Int) {
        with(itemView) {
            title.text = item.title
            cover.load(item.cover, GlideRequestOptions.coverRound(itemView.context, 4))
            salePrice.text = itemView.context.getString(R.string.text_cash_count, item.activitySalePrice.getPrice())
            reduceAmount.text = itemView.context.getString(R.string.text_reduce_amount, item.reduceAmount.getPrice())

            statusIcon.setImageResource(item.statusIcon)
            // progress is a fraction: 0.35 gives 35 here, and toInt truncates, so 0.999 gives 99.
            progressText.text = itemView.context.getString(R.string.label_rest, (item.progress * 100).toInt())

            // Size the remaining-stock bar once the views have been measured
            progress.observePreDraw {
                // The bar starts 89% of the way across the status icon; e.g. icon 100px, container
                // 500px gives leftWidth 89 and containerWidth 411.
                val leftWidth = (statusIcon.width * 0.89f).toInt()
                val containerWidth = progressContainer.width - leftWidth
                // The bar shows the unsold share, so progress 0.25 with containerWidth 411 gives a
                // width of 308px.
                progress.layout { it.width = ((1 - item.progress) * containerWidth).toInt() }
                progress.setMarginStart(leftWidth)
                progressText.setMarginStart(leftWidth)
            }

            when {
                // The first true branch wins, so a finished item reads as finished even with no
                // stock left.
                item.isFinished -> {
                    jumpButton.isEnabled = false
                    jumpButton.setText(R.string.text_finished)
                }
                item.stockTotal <= 0 -> {
                    jumpButton.isEnabled = false
                    jumpButton.setText(R.string.text_robbed)
                }
                !item.inProgress -> {
                    jumpButton.isEnabled = false
                    jumpButton.setText(R.string.action_panic_buying)
                }
                else -> {
                    jumpButton.setText(R.string.action_panic_buying)
                    jumpButton.isEnabled = true
                    // Only this branch sets a button handler.
                    jumpButton.click {
                        clickListener.invoke(item)
                    }
                }
            }
            // The row stays clickable whatever the button state.
            itemView.click {
                clickListener.invoke(item)
            }

        }
    }
}
