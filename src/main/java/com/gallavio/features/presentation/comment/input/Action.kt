/*
 * Defines the user inputs the comment input view model reacts to: searching users to mention by
 * text, loading the next page of that search, and publishing a comment, optionally as a reply to
 * one user.
 */
package com.gallavio.features.presentation.comment.input

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.features.data.CommentType
import com.gallavio.features.domain.bean.SpanText
import com.ww.roxie.BaseAction

/**
 * 界面操作及用户反馈记录
 */
sealed class Action : BaseAction {
    // 获取at列表
    data class GetUserList(val text: String) : Action()
    // 获取下一页at列表
    data class NextUserList(val intervalTime: Long = 0) : Action()
    // 发布评论
    data class Publish(val type: CommentType, val itemId: Int, val text: SpanText, val reply: Boolean, val toUserId: Int = -1) : Action()
    override fun toString(): String = this.getObfuscatedString()
}
