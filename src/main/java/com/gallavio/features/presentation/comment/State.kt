/*
 * Holds the immutable state of a comment screen: the topic, its loaded comments, reply pages keyed
 * by comment id, paging position and any failure. The lazy items list turns that state into one
 * flat adapter list. There, each comment is followed by its reply rows and a marker for further
 * replies.
 */
package com.gallavio.features.presentation.comment

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.data.CommentType
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.AuthorInfo
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.ww.roxie.BaseState

import java.util.ArrayList
import java.util.HashMap

data class State(val change: Change, val type: CommentType = CommentType.Production,
                 val commentId: Int = -1, val replyId: Int = -1, val topic: ItemInfo = ItemInfo.empty(),
                 val comments: List<CommentInfo> = emptyList(),
                 val replies: HashMap<Int, ReplyPage> = HashMap(),
                 val page: Int = 0,
                 val hasMore: Boolean = false,
                 val failure: Throwable? = null)
    : BaseState {

    /**
     * Built once per State instance on first access; a copy gets its own lazy value, so the list
     * follows the copied comments and replies. For each comment it appends the comment, then its
     * reply rows, then at most one "more" marker.
     */
    val items: List<BaseItem> by lazy {
        val items = ArrayList<BaseItem>()

        comments.forEach {
            items += it
            val replyPage = replies[it.id]
            if (replyPage != null) {
                items += replyPage.published
                if (it.reply.isNotEmpty()) {
                    items += it.reply // 之前有的回复
                }
                items += it.replyList // 本次新增的回复
                if (replyPage.isNotEmpty()) {
                    // Replies under a deleted comment are flagged isParentDel, which changes the
                    // page's items while the list is built.
                    if (it.isDel) {
                        replyPage.items.forEach { item ->
                            item.isParentDel = true
                        }
                    }
                    items += replyPage.items
                    // The more marker shows only when the comment reports more replies than the
                    // page holds, e.g. replyCount 5 with 3 loaded adds it, 5 with 5 does not.
                    if (it.replyCount() > replyPage.size) {
                        items += it.more // 本页有更多回复
                    }
                } else {
                    if (it.replyCount() > 0) {
                        items += it.moreCount // 还有更多回复
                    }
                }
            } else {
                if (it.reply.isNotEmpty()) {
                    items += it.reply // 之前有的回复
                }
                items += it.replyList // 本次新增的回复
                if (it.replyCount() > 0) {
                    items += it.moreCount // 还有更多回复
                }
            }
        }
        items
    }

    /**
     * Only production and answer topics carry an author; any other topic, including the default
     * empty one, yields an empty author.
     */
    fun author(): AuthorInfo {
        return when(topic) {
            is ProductionInfo -> topic.author
            is AnswerInfo -> topic.author
            else -> AuthorInfo.empty()
        }
    }

    override fun toString(): String {
        return "${obfuscatedString}: (${change.present} comments: ${comments.size}, page: ${page}, failure: ${failure})"
    }

    companion object {
        /**
         * Starting state: production comments, ids -1, empty topic and lists, page 0, no more
         * pages and no failure.
         */
        val idle = State(change = Change.Idle)
    }
}
