/*
 * Lists the actions for answering a question: loading its detail, publishing an answer, adding or
 * removing picked thumbnails, and submitting an edit.
 */
package com.gallavio.features.presentation.answer.simple

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    override fun toString(): String = obfuscatedString

    data class GetQuestionDetail(val questionId: Int) : Action()
    data class Publish(
        val questionId: Int,
        val toUserId: Int,
        val content: String
    ) : Action()

    data class AppendThumbnails(val thumbnails: List<ThumbnailInfo>) : Action()
    data class DeleteThumbnail(val thumbnail: ThumbnailInfo) : Action()

    /**
     * Carries the same fields as Publish plus an id.
     */
    data class SubmitEdit(
        val id: Int,
        val questionId: Int,
        val toUserId: Int,
        val content: String
    ) : Action()
}
