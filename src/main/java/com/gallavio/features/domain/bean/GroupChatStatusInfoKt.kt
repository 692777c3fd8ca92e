/*
 * Status codes for GroupChatStatusInfo, where isForbidden compares against the allow code alone.
 */
@file:JvmName("GroupChatStatusInfoKt")

package com.gallavio.features.domain.bean

const val GROUP_CHAT_STATUS_ALLOW = 0
const val GROUP_CHAT_STATUS_FORBIDDEN = 1
