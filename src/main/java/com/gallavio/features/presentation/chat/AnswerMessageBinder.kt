/*
 * Binds an answer-style custom chat message into a TUIKit message row, showing a labelled title
 * above emoji-rendered description text. Widths start at fixed dp values. After layout, the bubble
 * is narrowed to fit text that stays on one line, capped at 238dp. Click and long-click on the
 * content frame are passed to the holder's item listener.
 */
package com.gallavio.features.presentation.chat

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.attachLabel
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.getMarginEnd
import com.gallavio.core.extension.getMarginStart
import com.gallavio.core.extension.getPaddingHorizontal
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.longClick
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import kotlinx.android.synthetic.main.layout_custom_message_answer_item.view.*
import kotlin.math.max

class AnswerMessageBinder(itemView: View) : MessageContentHolder(itemView) {

    override fun getVariableLayout(): Int = R.layout.layout_custom_message_answer_item

    override fun getReplyToLayout(): Int = R.layout.layout_custom_message_answer_reply_to

    /**
     * Does nothing unless msg is an AnswerMessageBean whose messageInfo is a CustomMessageInfo, so
     * any other message leaves these views untouched.
     */
    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        itemView.run {
            if (msg is AnswerMessageBean) {
                val messageInfo = msg.messageInfo
                if (messageInfo is CustomMessageInfo) {
                    // Full widths are set first so the text wraps at maximum size. The title row
                    // is 6dp wider than the content, the same gap kept below.
                    titleLayout.layout { width = getDp(238) }
                    contentLayout.layout { width = getDp(232) }
                    title.attachLabel(label, messageInfo.title)
                    contentLayout.setText(
                        FaceManager.handlerEmojiText(messageInfo.description)
                    )
                    // Shrink the bubble to the widest line when title and content each fit on one line
                    post {
                        // Covers the label's whole horizontal footprint, margins included, because
                        // it sits on the title row.
                        val labelRelativeWidth = label.width + label.getMarginStart() + label.getMarginEnd()
                        if (title.lineCount == 1
                            && contentLayout.lineCount() == 1
                            && title.layout != null
                            && contentLayout.textLayout() != null
                        ) {
                            // Example at density 1: a 100px title line plus 20px padding plus a
                            // 40px label gives 160. A 150px content line plus 20px padding plus 6
                            // gives 176, so the result is 176.
                            val answerTextWidth = max(
                                title.layout.getLineWidth(0) +
                                        titleLayout.getPaddingHorizontal() +
                                        labelRelativeWidth,
                                contentLayout.textLayout()!!.getLineWidth(0) +
                                        contentLayout.getPaddingHorizontal() +
                                        getDp(6)
                            ).toInt()
                            // Capped at the initial 238dp title width, so the shrink step never
                            // widens the bubble.
                            val answerMessageWidth = if (answerTextWidth > getDp(238)) getDp(238) else answerTextWidth
                            titleLayout.layout { width = answerMessageWidth }
                            contentLayout.layout { width = answerMessageWidth - getDp(6) }
                        }
                    }
                    if (onItemLongClickListener != null) {
                        msgContentFrame.click { onItemLongClickListener.onMessageClick(msgContentFrame, msg) }
                        // Returning true consumes the long press, so it does not also trigger the
                        // click.
                        msgContentFrame.longClick {
                            onItemLongClickListener?.onMessageLongClick(msgContentFrame, position, msg)
                            true
                        }
                    }
                }
            }
        }
    }
}
