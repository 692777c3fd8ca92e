/*
 * Binds one lottery goods entry to a list row: title, rounded cover, credit, struck-through sale
 * price, a percentage label and a matching progress bar, plus two click targets that open the
 * goods detail screen. The navigator and fragment come from the constructor and are used only when
 * a click fires. The bar width depends on the container's measured width, so it is set inside
 * observePreDraw rather than directly in bind.
 */
package com.gallavio.features.presentation.lottery

import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getColor
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.getTextColorPrimary
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.load
import com.gallavio.core.extension.observePreDraw
import com.gallavio.core.extension.toHtml
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.GoodsType
import com.gallavio.features.domain.bean.LotteryGoodsInfo

class LotteryGoodsBinder(
    private val navigator: Navigator,
    private val fragment: Fragment
) : BaseItemBinder<LotteryGoodsInfo> {
    override fun layoutId(): Int = R.layout.layout_fragment_lottery_goods

    override fun bind(itemView: View, item: LotteryGoodsInfo, position: Int) {
        itemView.findViewById<MediumBoldTextView>(R.id.title).text = item.title
        itemView.findViewById<AppCompatImageView>(R.id.cover).load(
            item.cover,
            GlideRequestOptions.coverRound(itemView.context, 4)
        )
        itemView.findViewById<MediumBoldTextView>(R.id.credit).text = item.credit.toString()
        itemView.findViewById<AppCompatTextView>(R.id.salePrice).apply {
            // Assigning flags replaces the paint's existing flags, so a recycled row ends up with
            // exactly strike-through plus anti-aliasing.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            text = "¥${item.salePrice.getPrice()}"
        }
        // The fraction is scaled and truncated: progress 0.376 becomes 37 and shows as "37%",
        // wrapped in a font tag with the primary text color, then parsed as HTML.
        itemView.findViewById<AppCompatTextView>(R.id.textProgress).text =
            itemView.context.getString(
                R.string.text_lottery_progress,
                "<font color=\"${itemView.context.getTextColorPrimary().getColor()}\">${(item.progress * 100).toInt()}%</font>"
            ).toHtml()
        val progressView = itemView.findViewById<View>(R.id.progress)
        // Once laid out, size the progress bar to its share of the container width
        progressView.observePreDraw {
            itemView.findViewById<View>(R.id.progress).layout {
                // The same fraction as the label is used, so the bar matches the text: for a 300
                // px container and progress 0.5, the bar is 150 px wide.
                it.width = (item.progress * itemView.findViewById<CardView>(R.id.progressContainer).width).toInt()
            }
        }
        itemView.findViewById<AppCompatTextView>(R.id.jumpButton).click {
            navigator.toGoodsDetailFragment(
                fragment,
                item.goodsId,
                GoodsType.LOTTERY,
                item.recordId
            )
        }
        // The whole row opens the same detail screen as the jump button, with the same goods id,
        // lottery type and record id.
        itemView.click {
            navigator.toGoodsDetailFragment(
                fragment,
                item.goodsId,
                GoodsType.LOTTERY,
                item.recordId
            )
        }
    }
}
