/*
 * Immutable state for the question answer screen: the last change, the loaded question and answer,
 * and an optional failure, with empty question and answer and no failure as defaults.
 */
package com.gallavio.features.presentation.question.answer

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val question: ProductionInfo = ProductionInfo.empty(),
    val answer: AnswerInfo = AnswerInfo.empty(),
    val failure: Throwable? = null
) : BaseState {
    /**
     * idle carries Change.Idle with every other field at its default.
     */
    companion object {
        /**
         * @return initial state.
         */
        val idle = State(Change.Idle)
    }

    /**
     * Prints only the question title and answer id rather than the whole beans.
     */
    override fun toString(): String = "$obfuscatedString: (${change.present} question: ${question.title}, answer: ${answer.id}, " +
            "failure: $failure)"
}
