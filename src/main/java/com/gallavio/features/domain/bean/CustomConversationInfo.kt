package com.gallavio.features.domain.bean

import com.gallavio.features.data.MessageModule
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

/**
 * @Description: 自定义消息
 */
data class CustomConversationInfo(
    val customId: Int,
    val module: MessageModule,
    val content: String,
    val showDot: Boolean = true
) : ConversationInfo()
