package com.gallavio.features.domain.bean

/**
 * The overall unread message count and the count of each message module.
 */
data class AllUnreadInfo(
    val unreadMsgCount: Int = 0,
    val moduleUnreadMsgCount: List<UnreadInfo> = emptyList()
)
