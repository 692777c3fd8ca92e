/*
 * Defines the requests a question/answer screen passes to its Roxie view model; each subclass
 * carries only what its request needs: an id, a group id with message sequence, a credit amount or
 * a production.
 */
package com.gallavio.features.presentation.question.answer

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.domain.bean.ProductionInfo
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

    data class GetQuestion(val questionId: Int) : Action()

    /**
     * Finds the question by group id and message sequence rather than by its numeric id.
     */
    data class GetQuestionByMsgSeq(
        val groupId: Int,
        val msgSeq: String
    ) : Action()

    data class GetAnswer(val answerId: Int) : Action()

    data class GetAnswerByMsgSeq(
        val groupId: Int,
        val msgSeq: String
    ) : Action()

    data class AppendReward(val credits: Int) : Action()

    data class SetQuestion(val question: ProductionInfo) : Action()

    /**
     * Holds no data, so one shared instance serves every dispatch.
     */
    object UpdateAnswer : Action()

    override fun toString(): String = obfuscatedString
}
