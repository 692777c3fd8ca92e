/*
 * Binds one row of a ranked reward list. The row's position picks a medal image for the top three
 * and a printed rank number for the rest. The author, optional content text, cover, video flag and
 * reward amount are filled from the ProductionRewardInfo. The reward label's constraint switches
 * between two anchors on markIndex depending on whether there is content text. A click on the
 * content area goes to the constructor's listener with the item and the whole row view.
 */
package com.gallavio.features.presentation.post

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallavio.R
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.data.ProductionType
import com.gallavio.features.domain.bean.ProductionRewardInfo
import kotlinx.android.synthetic.main.layout_fragment_post_list_production_reward.view.*

class ProductionRewardBinder(private val clickListener: (item: ProductionRewardInfo, contentView: View) -> Unit) :
    BaseItemBinder<ProductionRewardInfo> {

    companion object {
        private const val COVER_RATIO = 0.67241377f
    }

    // Each branch below sets both the shown and the hidden state of its views, so the row's look
    // depends only on this item and position, not on what an earlier bind left in the same view.
    override fun bind(itemView: View, item: ProductionRewardInfo, position: Int) {
        with(itemView) {
            markImage.setImageResource(getMarkImage(position))
            // Positions are zero-based: 0 to 2 rely on the medal image alone, while position 3
            // shows the text "4" next to the generic mark image.
            if (position > 2) {
                markIndex.bold()
                markIndex.visible()
                markIndex.text = "${position + 1}"
            } else {
                markIndex.gone()
            }
            author.text = item.production.author.name
            val content = item.production.content(itemView.context)
            // The reward label is anchored differently depending on whether the content text is shown
            if (content.isNotBlank()) {
                this.content.visible()
                this.content.text = content
                // With content shown, the label's bottom lines up with markIndex's bottom and its
                // top-to-bottom link is cleared. The else branch does the reverse and places it
                // below markIndex. Clearing the other field keeps the two constraints from ever
                // being set at once.
                val layoutParams = rewardLabel.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomToBottom = R.id.markIndex
                layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            } else {
                this.content.gone()
                val layoutParams = rewardLabel.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                layoutParams.topToBottom = R.id.markIndex
            }
            cover.ratio = COVER_RATIO
            cover.loadWithPlaceholder(item.production.cover, false, true)
            videoFlag.visibility = if (item.production.type == ProductionType.Video) View.VISIBLE else View.GONE
            // The reward value is formatted into a string resource that carries its unit.
            reward.text = itemView.context.getString(R.string.text_reward_with_unit, item.reward)
            // The listener receives itemView, not contentLayout, as its contentView argument.
            contentLayout.click { clickListener(item, itemView) }
        }
    }

    // rank is the zero-based row position; any value from 3 up, or a negative one, falls to
    // ic_rank_other.
    private fun getMarkImage(rank: Int): Int {
        return when (rank) {
            0 -> R.drawable.ic_rank_first
            1 -> R.drawable.ic_rank_second
            2 -> R.drawable.ic_rank_third
            else -> R.drawable.ic_rank_other
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_post_list_production_reward
}
