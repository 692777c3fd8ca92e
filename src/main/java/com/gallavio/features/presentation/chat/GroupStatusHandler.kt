/*
 * Stores the member's group chat status in the fragment's groupStatus holder, then sets the chat
 * panel to either banned or normal input. It calls initializeChatPanel after either branch.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.R
import com.gallavio.core.ui.conversation.ChatLayout
import com.gallavio.features.domain.bean.GroupChatStatusInfo

/**
 * 获取聊天群成员群状态后更新 UI
 */
class GroupStatusHandler(private val fragment: ChatGroupFragment) :
    (GroupChatStatusInfo) -> Unit {
    override fun invoke(status: GroupChatStatusInfo) {
        // The status is stored before any view lookup, so the holder is already current if a later
        // requireView call throws.
        fragment.groupStatus.value = status
        // 根据是否被禁言更新对应的 UI
        when {
            status.isForbidden() -> fragment.requireView()
                .findViewById<ChatLayout>(R.id.chatPanel)
                .setBanned(true, true)
            else -> {
                // When the member is not forbidden, input is enabled and the notice text is
                // switched off. This resets a panel that an earlier status had left banned.
                fragment.requireView()
                    .findViewById<ChatLayout>(R.id.chatPanel)
                    .disableInput(false)
                fragment.requireView()
                    .findViewById<ChatLayout>(R.id.chatPanel)
                    .setNoticeTextEnable(false)
            }
        }
        fragment.initializeChatPanel()
    }

}
