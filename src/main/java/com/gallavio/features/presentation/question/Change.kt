/*
 * Defines every state change the question screen can emit: singleton markers for idle and loading
 * states, and data classes that carry a question, answers, an invite list or a failure.
 */
package com.gallavio.features.presentation.question

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.InviteUserInfo
import com.gallavio.features.domain.bean.ProductionInfo

sealed class Change : BaseChange {
    object Idle : Change()

    object Loading : Change()

    object NextPageLoading : Change()

    data class Question(val question: ProductionInfo) : Change()

    data class UpdatedQuestion(val question: ProductionInfo) : Change()

    data class SetQuestion(val question: ProductionInfo) : Change()

    data class Answer(val answer: AnswerInfo) : Change()

    data class AllAnswers(val answers: List<AnswerInfo>) : Change()

    data class PublishedAnswer(val answer: AnswerInfo) : Change()

    data class InviteList(val list: List<InviteUserInfo>) : Change()

    /**
     * One page of answers; hasMore() reports that another page may exist whenever this page
     * reaches the view model's page size.
     */
    data class Answers(val answers: List<AnswerInfo>) : Change() {
        // A full page holds 10 answers, so a full page suggests more may follow
        fun hasMore(): Boolean = answers.size >= QuestionDetailViewModel.PAGE_OFFSET
    }

    /**
     * needReload defaults to false, so a failure asks for a reload only when it is built with the
     * flag set.
     */
    data class Failure(
        val failure: Throwable,
        val needReload: Boolean = false
    ) : Change()

    override fun toString(): String {
        return obfuscatedString
    }

    /**
     * True only for a Failure whose flag is set; every other change returns false.
     */
    fun needReload(): Boolean = this is Failure && needReload
}
