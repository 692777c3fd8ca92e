/*
 * Defines the results the comment screen can receive as a sealed hierarchy of BaseChange objects.
 * Started mirrors the fields of Action.Start, and FirstPage and NextPage each decide with hasMore
 * whether another page may follow. Loading carries the Action it wraps, Failure carries a
 * Throwable, and Idle is a single shared object.
 */
package com.gallavio.features.presentation.comment

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.data.CommentType
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.ReplyCommentInfo

sealed class Change : BaseChange {
    /**
     * Only Idle inherits this value. Every data subclass gets its own generated toString that
     * lists its fields.
     */
    override fun toString(): String = obfuscatedString
    data class Started(val type: CommentType , val topic: ItemInfo , val commentId : Int , val replyId : Int) : Change()
    /**
     * select defaults to CommentInfo.empty() when no comment is picked out.
     */
    data class FirstPage(val authors: List<CommentInfo>, val comments: List<CommentInfo>, val select : CommentInfo = CommentInfo.empty()) : Change() {
        // A full page holds 10 comments; fewer means the last page was reached
        fun hasMore(): Boolean = comments.size >= 10
    }
    data class NextPage(val comments: List<CommentInfo>) : Change() {
        /**
         * Uses the same threshold of 10 as FirstPage, so both must change together if the page
         * size changes: 9 comments gives false and 10 gives true.
         */
        fun hasMore(): Boolean = comments.size >= 10
    }
    data class ReplyPage(val id: Int, val replies: List<ReplyCommentInfo>) : Change()
    data class Published(val comment: ItemInfo) : Change()
    data class Deleted(val comment: ItemInfo) : Change()
    data class Failure(val failure: Throwable) : Change()
    data class Loading(val action: Action) : Change()
    object Idle : Change()
}
