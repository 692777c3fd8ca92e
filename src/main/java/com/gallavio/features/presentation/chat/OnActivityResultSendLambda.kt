/*
 * Sends one media item: it becomes a message on the calling thread, then goes out through the chat
 * panel on the UI thread.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.R
import com.gallavio.core.ui.conversation.ChatLayout
import com.gallavio.features.domain.bean.SendMediaInfo

internal class OnActivityResultSendLambda(private val info: SendMediaInfo, private val fragment: ChatGroupFragment) : () -> Unit {

    override fun invoke() {
        val bean = info.toMessage()
        fragment.runOnUiThread { fragment.view?.findViewById<ChatLayout>(R.id.chatPanel)?.sendMessage(bean, false) }
    }

}
