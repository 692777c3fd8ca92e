/*
 * Supplies the binder that fills the chat input's top reply panel with a preview of the message
 * being answered. Text messages show "nickname: text" with the label hidden, and question messages
 * show the label and their title. Each bind also wires the cancel button to hide the panel.
 */
package com.gallavio.features.presentation.chat

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.setMarginStart
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.conversation.ChatLayout
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView

internal class TopReplyBinderProvider(private val fragment: ChatGroupFragment) : () -> InputView.TopReplyBinder {
    override fun invoke(): InputView.TopReplyBinder {
        return object : InputView.TopReplyBinder {
            override fun layoutId(): Int {
                return R.layout.layout_fragment_chat_group_top_reply
            }

            override fun bind(itemView: View, message: TUIMessageBean) {
                // Other message types set neither the label nor the title, and only the cancel
                // button below is wired.
                when (message) {
                    is TextMessageBean -> {
                        itemView.findViewById<AppCompatTextView>(R.id.label).gone()
                        itemView.findViewById<AppCompatTextView>(R.id.title).apply {
                            // The margin is 12dp here because the label is hidden, against 4dp
                            // beside the visible label for questions.
                            this.setMarginStart(12.dp)
                            this.text = message.nickName + ": " + message.text
                        }
                    }
                    is QuestionMessageBean -> {
                        itemView.findViewById<AppCompatTextView>(R.id.label).visible()
                        itemView.findViewById<AppCompatTextView>(R.id.title).apply {
                            this.setMarginStart(4.dp)
                            // A missing messageInfo or title shows an empty string instead of
                            // null.
                            this.text = message.messageInfo?.title ?: String.empty()
                        }
                    }
                }
                itemView.findViewById<AppCompatImageView>(R.id.cancelButton).apply {
                    // The chat panel is looked up when the button is clicked, and the !! throws if
                    // the fragment's view is gone by then.
                    this.click { fragment.view!!.findViewById<ChatLayout>(R.id.chatPanel).inputLayout.hideTopReplyPanel() }
                }
            }
        }
    }
}
