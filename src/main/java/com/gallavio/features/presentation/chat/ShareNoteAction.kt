/*
 * Runs when the user confirms the share popup. It sends the shared custom message through the
 * presenter with ReturnAfterSendRunnable, which later pops back to destId. A non-blank note
 * follows as a plain text message through the ChatLayout. Success is then reported to analytics
 * and to RxBus.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.toast
import com.gallavio.core.ui.conversation.ChatLayout
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

import androidx.navigation.fragment.findNavController

class ShareNoteAction(
    private val data: CustomMessageInfo,
    val callback: SendMessageCallback
) : (String) -> Unit {

    override fun invoke(note: String) {
        val fragment = callback.fragment

        val chatLayout: ChatLayout = fragment.requireView()
            .findViewById(R.id.chatPanel)

        // A banned panel sends nothing: the user sees a toast and navigation goes up, skipping the
        // success events below.
        if (chatLayout.isInputDisable) {
            fragment.toast(R.string.toast_chat_group_banned)
            fragment.findNavController().navigateUp()
            return
        }

        val message = with(fragment) { data.buildMessage() }
        fragment.presenter.sendMessageWithCallback(
            message,
            false,
            ReturnAfterSendRunnable(this)
        )

        // A blank note, such as only spaces, sends no extra text message.
        if (note.isNotBlank()) {
            fragment.requireView()
                .findViewById<ChatLayout>(R.id.chatPanel)
                .sendMessage(
                    ChatMessageBuilder.buildTextMessage(note),
                    false
                )
        }

        // Both success events fire right after the send calls are made, not after any send
        // callback has run.
        UmengUtils.send(fragment.requireContext(), UEvent.ShareSuccess)
        RxBus.send(Event.ShareSuccess)
    }

}
