/*
 * Fills one task center goods row from a GoodsDetailInfo. It loads the cover image with rounded
 * corners and shows the title and the lowCredits value as text. Taps on the row go to the caller's
 * listener along with the bound item. The adapter inflates the row from layoutId and calls bind
 * for each position, and views are looked up by id on every bind.
 */
package com.gallavio.features.presentation.task

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.load
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.features.domain.bean.GoodsDetailInfo

class GoodsBinder(
    private val clickListener: (GoodsDetailInfo) -> Unit
) : BaseItemBinder<GoodsDetailInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_task_center_goods

    override fun bind(
        itemView: View,
        item: GoodsDetailInfo,
        position: Int
    ) {
        itemView.findViewById<RatioImageView>(
            R.id.cover
        ).load(
            item.cover,
            GlideRequestOptions.coverRound(
                itemView.context,
                CORNER_RADIUS
            )
        )
        itemView.findViewById<AppCompatTextView>(
            R.id.title
        ).text = item.title
        itemView.findViewById<MediumBoldTextView>(
            R.id.credits
        ).text = item.lowCredits.toString()
        // The handler is set again on every bind, so a recycled row reports the item it shows now
        // rather than an earlier one.
        itemView.click {
            clickListener(item)
        }
    }

    companion object {

        /**
         * Passed to coverRound as the rounding amount for the cover image.
         */
        private const val CORNER_RADIUS = 4

    }

}
