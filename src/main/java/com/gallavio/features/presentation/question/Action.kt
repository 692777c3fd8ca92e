/*
 * Declares the closed set of actions for the question package, each subclass carrying only the ids
 * or objects its request needs.
 */
package com.gallavio.features.presentation.question

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

    /**
     * Only the two objects inherit this toString. Because this override is not final, each data
     * class generates its own toString from its properties.
     */
    override fun toString(): String = obfuscatedString

    /**
     * intervalTime defaults to 0 when only questionId is given.
     */
    data class GetQuestion(val questionId: Int, val intervalTime: Long = 0) : Action()

    data class SetQuestion(val question: ProductionInfo) : Action()

    object UpdateQuestion : Action()

    data class GetQuestionByMsgSeq(val groupId: Int, val msgSeq: String) : Action()

    data class GetInviteList(val questionId: Int, val fishpondId: Int) : Action()

    data class GetAnswer(val answerId: Int) : Action()

    data class FirstPage(val questionId: Int, val answerId: Int) : Action()

    object NextAnswerPage : Action()

    data class DeleteAnswer(val answer: AnswerInfo) : Action()

    data class PublishAnswer(val answerId: Int) : Action()

    data class AppendReward(val credits: Int) : Action()
}
