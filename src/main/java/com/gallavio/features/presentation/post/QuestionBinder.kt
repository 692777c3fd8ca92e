/*
 * Binds a question row. Optional reward and invitation labels are shown and attached to the title,
 * the fishpond name is set, and an answer button appears only when the current user can still
 * answer. Both the button and the whole row hand the fragment and the item to the Navigator,
 * opening the publish-answer screen or the question detail.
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
import kotlinx.android.synthetic.main.layout_fragment_post_list_question.view.*

class QuestionBinder(
    private val navigator: Navigator,
    private val fragment: Fragment
) : BaseItemBinder<ProductionInfo> {

    override fun bind(itemView: View, item: ProductionInfo, position: Int) {
        with(itemView) {
            // A reward of 0 or less counts as no reward. The 4dp start margin spaces the
            // invitation label from a visible reward label; without it, the margin drops to 0 so
            // the invitation label sits flush.
            if (item.reward > 0) {
                labelReward.visible()
                labelReward.text = itemView.context.getString(R.string.text_credits_count, item.reward)
                labelInvitation.setMarginStart(4.dp)
            } else {
                labelReward.gone()
                labelInvitation.setMarginStart(0)
            }
            if (item.isInvite) {
                labelInvitation.visible()
            } else {
                labelInvitation.gone()
            }
            // Label visibility is settled before this call, so attachLabels sees the final state
            // of both labels.
            title.attachLabels(item.title, labelReward, labelInvitation)
            fishpond.text = item.fishpondName
            // Using invisible rather than gone keeps the button's space, so the row layout stays
            // the same for the user's own questions and for answered ones.
            if (item.isCurrentUser || item.beAnswered) {
                answerButton.invisible()
            } else {
                answerButton.visible()
                answerButton.click { navigator.toPublishAnswerActivity(fragment, item) }
            }
            itemView.click { navigator.toQuestionDetailFragment(fragment, item) }
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_post_list_question
}
