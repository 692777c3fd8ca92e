/*
 * Holds one page of replies, with published replies kept apart; size and isNotEmpty count only
 * items.
 */
package com.gallavio.features.presentation.comment

import com.gallavio.features.domain.bean.ReplyCommentInfo

data class ReplyPage(
    val page: Int = 0,
    // 发布内容
    val published: List<ReplyCommentInfo> = emptyList(),
    val items: List<ReplyCommentInfo> = emptyList()
) {
    val size: Int
        get() = items.size

    fun isNotEmpty() = items.isNotEmpty()
}
