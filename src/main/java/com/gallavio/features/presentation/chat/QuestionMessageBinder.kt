/*
 * Binds a question-type custom chat message into its list row. It casts the message to
 * QuestionMessageBean, reads the parsed info, attaches the title with its label and picks the
 * action text by sender. It then wires the content frame and action button to the holder's
 * listener.
 */
package com.gallavio.features.presentation.chat

import android.view.View

import com.gallavio.R
import com.gallavio.core.extension.attachLabel
import com.gallavio.core.extension.click
import com.gallavio.core.extension.longClick
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import kotlinx.android.synthetic.main.layout_custom_message_question_item.view.*

class QuestionMessageBinder(
    itemView: View,
) : MessageContentHolder(itemView) {
    override fun layoutVariableViews(
        msg: TUIMessageBean,
        position: Int,
    ) {
        itemView.run {
            // Any other bean type, or a payload that failed to parse, returns without touching the
            // views.
            val message = msg as? QuestionMessageBean ?: return
            val messageInfo = message.messageInfo ?: return

            title.attachLabel(label, messageInfo.title)

            if (message.isMine) {
                actionText.setText(R.string.action_view_answers)
            } else {
                actionText.setText(R.string.action_answer_by_me)
            }

            // getWidth is zero until the view has been laid out, so on first bind this sets no
            // real minimum.
            actionButton.minimumWidth = actionText.width

            // When no listener is present, this bind sets no click handlers.
            if (onItemLongClickListener != null) {
                // A plain tap on the bubble and a tap on the action button both report
                // onMessageClick, with the tapped view as the anchor.
                msgContentFrame.click {
                    onItemLongClickListener.onMessageClick(msgContentFrame, msg)
                }

                msgContentFrame.longClick {
                    onItemLongClickListener?.onMessageLongClick(
                        msgContentFrame,
                        position,
                        msg,
                    )
                    // Returning true consumes the long-press, so it does not also fire as a click.
                    true
                }

                actionButton.click {
                    onItemLongClickListener.onMessageClick(actionButton, msg)
                }
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.layout_custom_message_question_item
    }
}
