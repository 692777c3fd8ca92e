/*
 * Holds an immutable snapshot of the question screen: the question, the selected answer, the list
 * of answers, the invite list, paging data and any failure. The change field records what produced
 * this snapshot.
 */
package com.gallavio.features.presentation.question

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.InviteUserInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.ww.roxie.BaseState

data class State(
        val change: Change,
        val question: ProductionInfo = ProductionInfo.empty(),
        val answer: AnswerInfo = AnswerInfo.empty(),
        val answers: List<AnswerInfo> = listOf(),
        val inviteList: List<InviteUserInfo> = listOf(),
        val page: Int = 0,
        val hasMore: Boolean = false,
        val failure: Throwable? = null) : BaseState {

    fun items() = answers

    /**
     * Prints the question title, the answer id and list sizes rather than whole objects.
     */
    override fun toString() = "${obfuscatedString}: (${change.present} question: ${question.title}, answer: ${answer.id}" +
            "answers: ${answers.size}, page: $page, hasMore: $hasMore, failure: $failure)"

    companion object {
        /**
         * One shared instance built from the defaults, so every call to getIdle returns the same
         * object.
         */
        private val idleState = State(Change.Idle)
        fun getIdle() = idleState
    }
}
