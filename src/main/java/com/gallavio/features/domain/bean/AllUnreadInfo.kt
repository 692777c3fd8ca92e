package com.gallavio.features.domain.bean

/**
 * The overall unread message count and the count of each message module.
 */
data class AllUnreadInfo(
    val count: Int = 0,
    val modules: List<UnreadInfo> = emptyList()
)
