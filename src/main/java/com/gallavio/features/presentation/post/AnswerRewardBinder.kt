/*
 * Binds one answer-reward list row. It picks a rank mark image by position and shows a numeric
 * rank label only for rows after the third. The row also shows the author, the title with an
 * indent, the answer content, the fishpond name and the formatted reward. A click on the content
 * layout reports the row's item.
 */
package com.gallavio.features.presentation.post

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallavio.R
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.AnswerRewardInfo
import me.grantland.widget.AutofitTextView

class AnswerRewardBinder(
    private val clickListener: (answerRewardInfo: AnswerRewardInfo) -> Unit
) : BaseItemBinder<AnswerRewardInfo> {

    companion object {
        //两个全角空格+一个半角空格
        private const val INDENT = "　　 "
    }

    override fun layoutId(): Int = R.layout.layout_fragment_post_list_answer_reward

    override fun bind(itemView: View, item: AnswerRewardInfo, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.markImage)
            .setImageResource(getMarkImage(position))

        // Positions 0–2 rely on their own mark images and show no number. From position 3 on, the
        // label reads position+1, so position 3 shows "4" next to ic_rank_other.
        if (position > 2) {
            itemView.findViewById<AutofitTextView>(R.id.markIndex).bold()
            itemView.findViewById<AutofitTextView>(R.id.markIndex).visible()
            itemView.findViewById<AutofitTextView>(R.id.markIndex).text = "${position + 1}"
        } else {
            // The else branch hides the label, so a view that was earlier bound past the third row
            // does not keep showing an old number.
            itemView.findViewById<AutofitTextView>(R.id.markIndex).gone()
        }

        itemView.findViewById<AppCompatTextView>(R.id.author).text = item.answer.author.name
        // The title always starts with the blank run in INDENT, ahead of the item's own text.
        itemView.findViewById<MediumBoldTextView>(R.id.title).text = "${INDENT}${item.title}"
        itemView.findViewById<AppCompatTextView>(R.id.content).text = item.answer.content()
        itemView.findViewById<AppCompatTextView>(R.id.fishpond).text = item.fishpondName
        // The reward value is put into the string resource, which supplies the unit.
        itemView.findViewById<MediumBoldTextView>(R.id.reward).text =
            itemView.context.getString(R.string.text_reward_with_unit, item.reward)
        itemView.findViewById<ConstraintLayout>(R.id.contentLayout).click {
            clickListener(item)
        }
    }

    /**
     * Ranks 0, 1 and 2 get distinct drawables. Every other value, including negatives, falls
     * through to ic_rank_other.
     */
    private fun getMarkImage(rank: Int) = when (rank) {
        0 -> R.drawable.ic_rank_first
        1 -> R.drawable.ic_rank_second
        2 -> R.drawable.ic_rank_third
        else -> R.drawable.ic_rank_other
    }
}
