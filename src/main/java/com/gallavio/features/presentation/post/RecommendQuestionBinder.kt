/*
 * Binds a ProductionInfo into a full-width card of a staggered-grid list, showing the reward
 * credits, the title and an answer button. init fixes the item's layout params once, layoutId
 * supplies the layout to inflate, and bind fills the views for each item, sending clicks on the
 * button or anywhere on the card to the same clickListener with that item.
 */
package com.gallavio.features.presentation.post

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.font
import com.gallavio.core.extension.toHtml
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.ProductionInfo

/**
 * @FIleName:
 * com.gallavio.features.presentation.post.RecommendQuestionBinder
 *
 */
class RecommendQuestionBinder(
    private val clickListener: (ProductionInfo) -> Unit
) :
    BaseItemBinder<ProductionInfo> {

    override fun init(itemView: View) {

        // Replacing the layout params here means any width, height or margins set on the layout's
        // root are overridden by these values.
        var layoutParams = StaggeredGridLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val margin = 4.dp
        layoutParams.setMargins(margin, margin, margin, margin)
        // Full span makes this card occupy every column of the StaggeredGridLayoutManager instead
        // of one grid cell.
        layoutParams.isFullSpan = true
        itemView.layoutParams = layoutParams
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_post_list_recommend_question
    }

    override fun bind(itemView: View, item: ProductionInfo, position: Int) {
        val rewardCredits = itemView.findViewById<AppCompatTextView>(R.id.rewardCredits)
        // The credit count is coloured with the accent colour, turned back into a string and
        // placed into the reward sentence, which toHtml then renders.
        val credits = itemView.context.getString(
            R.string.text_credits_count,
            item.qualityRewardCredits
        ).font(itemView.context.colorAccent)
        rewardCredits.text = itemView.context.getString(
            R.string.text_reward_credits_for_quality_answer,
            credits.toString()
        ).toHtml()
        val content = itemView.findViewById<AppCompatTextView>(R.id.content)
        content.text = item.title(itemView.context)
        val answerButton = itemView.findViewById<AppCompatTextView>(R.id.answerButton)
        // Both click targets are set during bind, so the listener receives the item currently
        // bound to this view.
        answerButton.click {
            clickListener.invoke(item)
        }
        itemView.click {
            clickListener.invoke(item)
        }
    }
}
