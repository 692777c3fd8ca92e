/*
 * User intents for the answer screen: load a question's details, publish a new answer, or submit
 * an edit.
 */
package com.gallavio.features.presentation.answer

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.ui.richtext.SpanInfo
import com.ww.roxie.BaseAction

sealed class Action: BaseAction {

    override fun toString(): String = obfuscatedString

    data class GetQuestionDetail(val questionId: Int) : Action()

    data class Publish(val questionId: Int, val toUserId: Int, val content: List<SpanInfo>) : Action()

    /**
     * Carries the same data as Publish, plus an extra id.
     */
    data class SubmitEdit(val id: Int, val questionId: Int, val toUserId: Int, val content: List<SpanInfo>) : Action()
}
