/*
 * Fills one answer-content page with four things: a reward line with the high score coloured, the
 * title, an author hint with the nickname made strong, and an arrow shifted sideways according to
 * position. A click anywhere on the content layout is reported with the bound item.
 */
package com.gallavio.features.presentation.post

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.font
import com.gallavio.core.extension.realSize
import com.gallavio.core.extension.setMarginStart
import com.gallavio.core.extension.strong
import com.gallavio.core.extension.toHtml
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.SimpleAnswerInfo

class AnswerContentBinder(
    private val clickListener: (simpleAnswerInfo: SimpleAnswerInfo) -> Unit
) : BaseItemBinder<SimpleAnswerInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_home_question_list_answer_content

    override fun bind(itemView: View, item: SimpleAnswerInfo, position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.reward).text =
            itemView.context.getString(
                R.string.text_answer_reward_count,
                "${item.highAnswerScore}".font("#f3b303")
            ).toHtml()
        itemView.findViewById<AppCompatTextView>(R.id.title).text = item.title
        itemView.findViewById<AppCompatTextView>(R.id.hint).text =
            itemView.context.getString(
                R.string.hint_answer_author,
                "@${item.nickname}".strong
            ).toHtml()
        itemView.findViewById<AppCompatImageView>(R.id.arrow).apply {
            // The screen width, less 40dp, is split into five equal slots, and each slot holds a
            // 44dp image flanked by two equal lines. For example, at 1080px width and density 3
            // the slot is (1080-120)/5=192, the image is 132 and each line (192-132)/2=30. The
            // start margin is then 42+192*(position+0.5), which is 138 for position 0 and 330 for
            // position 1.
            val totalWidth = (itemView.context.realSize.x - 40.dp) / 5
            val imageWidth = 44.dp
            val lineWidth = (totalWidth - imageWidth) / 2
            // centre the arrow under the item at this position
            setMarginStart((14.dp + (imageWidth + lineWidth * 2) * (position + 0.5)).toInt())
        }
        // This raises the arrow above any siblings that overlap it in drawing order.
        itemView.findViewById<AppCompatImageView>(R.id.arrow).bringToFront()
        // Each bind sets a new listener that captures the current item.
        itemView.findViewById<ConstraintLayout>(R.id.contentLayout).click {
            clickListener(item)
        }
    }
}
