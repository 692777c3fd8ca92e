/*
 * Binds a question card from a ProductionInfo and sets where its taps lead through the Navigator,
 * using the host fragment for both routes. A reward label appears only for a positive reward, and
 * the invitation label's start margin depends on it. Both labels are then handed to attachLabels
 * together with the title. The answer button is shown only to users other than the author while
 * the question is unanswered, and tapping anywhere else on the card opens the question detail.
 */
package com.gallavio.features.presentation.post

import android.view.View
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.attachLabels
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.setMarginStart
import com.gallavio.core.extension.visible
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.ProductionInfo
import kotlinx.android.synthetic.main.layout_fragment_post_list_fishpond_question.view.*

class FishpondQuestionBinder(
    private val navigator: Navigator,
    private val fragment: Fragment
) : BaseItemBinder<ProductionInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_post_list_fishpond_question

    override fun bind(itemView: View, item: ProductionInfo, position: Int) {
        // A reward of zero or less hides the reward label, so a question with a reward of 0 shows
        // no label.
        if (item.reward > 0) {
            itemView.labelReward.visible()
            itemView.labelReward.text =
                itemView.context.getString(R.string.text_credits_count, item.reward)
            // With the reward label visible, the 4dp margin keeps the invitation label from
            // touching it; with the reward label hidden, the margin drops to 0.
            itemView.labelInvitation.setMarginStart(4.dp)
        } else {
            itemView.labelReward.gone()
            itemView.labelInvitation.setMarginStart(0)
        }
        if (item.isInvite) {
            itemView.labelInvitation.visible()
        } else {
            itemView.labelInvitation.gone()
        }
        // Runs after both labels have their final visibility and margin for this item.
        itemView.title.attachLabels(
            item.title,
            itemView.labelReward,
            itemView.labelInvitation
        )
        itemView.answerCount.text = itemView.context.getString(
            R.string.text_answer_count_short,
            item.answerCount
        )
        // Only other users can answer a question that has not been answered yet
        if (item.isCurrentUser || item.beAnswered) {
            // invisible rather than gone keeps the button's space in the layout, so the row's
            // layout stays the same whether or not the button shows.
            itemView.answerButton.invisible()
        } else {
            itemView.answerButton.visible()
            itemView.answerButton.click {
                navigator.toPublishAnswerActivity(fragment, item)
            }
        }
        // The whole card opens the detail screen, separately from the answer button's own click.
        itemView.click {
            navigator.toQuestionDetailFragment(fragment, item)
        }
    }
}
