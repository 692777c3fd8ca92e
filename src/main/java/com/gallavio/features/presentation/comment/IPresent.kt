/*
 * Declares the actions a comment screen offers its rows: span clicks, replies, likes, user
 * navigation and invalid-item toasts.
 */
package com.gallavio.features.presentation.comment

import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.features.data.SpanType
import com.gallavio.features.domain.bean.AuthorInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.LikeInfo

interface IPresent {
    fun longClick(item: ItemInfo): Boolean

    fun clickSpan(type: SpanType, id: Int)

    fun replyComment(commentId: Int, author: AuthorInfo)

    fun replyUser(commentId: Int, author: AuthorInfo)

    fun toggleLike(button: LikeButton, item: LikeInfo)

    fun author(): AuthorInfo

    fun toUser(userId: Int)

    fun showInvalidToast()

    fun showInvalidParentToast()
}
