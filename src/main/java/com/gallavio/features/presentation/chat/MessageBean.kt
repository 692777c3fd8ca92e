/*
 * Extension helpers on TUIMessageBean that build sequence keys for messages and read status info
 * stored in the message's cloud custom data.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.core.extension.empty
import com.gallavio.core.utils.Json
import com.gallavio.features.domain.bean.CustomStatusInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/**
 * Question beans supply their own sequence string; every other message uses its numeric seq as a
 * string.
 */
fun TUIMessageBean.getShortSeq(): String = when (this) {
        is RocQuestionMessageBean -> info.msgSeq
        else -> v2TIMMessage.seq.toString()
    }

/**
 * Joins the seq with the last dash-separated part of msgID. For example, seq 12 and msgID "a-b-c9"
 * give "12c9".
 */
val TUIMessageBean.msgSeq: String
    get() = v2TIMMessage.seq.toString() + v2TIMMessage.msgID.split('-').last()

/**
 * A successful parse is stored in customRole, so later calls return it without parsing again.
 * Blank or unparsable data returns CustomStatusInfo.empty() and is not stored.
 */
fun TUIMessageBean.getStatusInfo(): CustomStatusInfo =
    if (customRole is CustomStatusInfo) {
        customRole as CustomStatusInfo
    } else {
        val customString = v2TIMMessage?.cloudCustomData ?: String.empty()

        if (customString.isNotBlank()) {
            try {
                val role: CustomStatusInfo = Json.gson.fromJson(customString, CustomStatusInfo::class.java)
                customRole = role
                role
            } catch (e: Exception) {
                CustomStatusInfo.empty()
            }
        } else {
            CustomStatusInfo.empty()
        }
    }
