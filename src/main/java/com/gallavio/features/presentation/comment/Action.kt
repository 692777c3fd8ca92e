/*
 * Defines the inputs the comment screen can send as a sealed hierarchy of BaseAction objects, so a
 * when over Action is checked for exhaustiveness.
 */
package com.gallavio.features.presentation.comment

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.data.CommentType
import com.gallavio.features.domain.bean.ItemInfo
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    override fun toString(): String = obfuscatedString

    data class Start(val type: CommentType, val topic: ItemInfo, val commentId: Int, val replyId: Int) : Action() {
        /**
         * A data class generates its own toString, so without this override Start would list its
         * fields instead of returning the base value.
         */
        override fun toString(): String = obfuscatedString
    }
    /**
     * intervalTime defaults to 0, so LoadNextPage() can be sent with no arguments.
     */
    data class LoadNextPage(val intervalTime : Long = 0 ) : Action()
    data class LoadMoreReply(val id: Int) : Action()
    data class PublishComment(val comment: ItemInfo) : Action()
    data class Delete(val comment: ItemInfo) : Action()
}
