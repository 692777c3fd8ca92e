/*
 * Listens to the chat presenter's send cycle for one group. The start of a send raises a chat
 * notification. When loading completes, the share popup opens for the fragment's pending message.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.features.data.NotificationType
import com.gallavio.features.domain.bean.ChatGroupInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter

class SendMessageCallback(
    val fragment: ChatGroupFragment,
    private val target: ChatGroupInfo
) : ChatPresenter.SendMessageListener {

    override fun onStartSend() = fragment.alertNotification(NotificationType.CHAT)

    override fun onMessageLoadComplete() {
        // With no pending message nothing is shown. ShareNoteAction receives this callback so it
        // can reach the fragment.
        fragment.message?.let {
            fragment.sharePopup
                .message(target.timGroupInfo, target.faceUrl, it)
                .withSendAction(ShareNoteAction(it, this))
                .showPopupWindow()
        }
    }

}
