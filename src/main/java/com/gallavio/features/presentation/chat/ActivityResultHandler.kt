/*
 * Turns the result Intent's "to_send" media list into messages before switching to the UI thread,
 * where each one is sent through the chat panel.
 */
package com.gallavio.features.presentation.chat

import android.content.Intent
import com.gallavio.R
import com.gallavio.core.ui.conversation.ChatLayout
import com.gallavio.features.domain.bean.SendMediaInfo

internal class ActivityResultHandler(private val fragment: ChatGroupFragment, private val data: Intent?) : () -> Unit {

    override fun invoke() {
        val list = data?.getParcelableArrayListExtra<SendMediaInfo>("to_send")?.map { it.toMessage() }
        fragment.runOnUiThread {
            // If the view is destroyed, nothing is sent.
            if (fragment.view == null) return@runOnUiThread
            list?.forEach { fragment.view?.findViewById<ChatLayout>(R.id.chatPanel)?.sendMessage(it, false) }
        }
    }

}
