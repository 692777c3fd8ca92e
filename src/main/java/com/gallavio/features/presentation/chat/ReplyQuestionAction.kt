/*
 * Replies to the message carried by a ReplyChatQuestion event. The event's info must be a
 * TUIMessageBean for the cast to succeed.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.core.events.Event
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class ReplyQuestionAction(
    private val question: Event.ReplyChatQuestion,
    private val fragment: ChatGroupFragment
) : () -> Unit {

    override fun invoke() {
        fragment.replyQuestion(question.info as TUIMessageBean)
    }

}
