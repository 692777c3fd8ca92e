/*
 * Immutable evaluation screen state holding the last applied Change, the loaded EvaluationInfo and
 * any failure; idle is the starting value.
 */
package com.gallavio.features.presentation.evaluation

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.EvaluationInfo
import com.ww.roxie.BaseState

data class State(val change: Change,
                 val evaluation: EvaluationInfo = EvaluationInfo.empty(),
                 val failure: Throwable? = null) : BaseState {

    companion object {
        val idle = State(Change.Idle)
    }

    /**
     * The log text shows only the evaluation id, not the whole object.
     */
    override fun toString(): String {
        return "${this.obfuscatedString}: (${change.present} " +
                "production: ${evaluation.id}, " +
                "failure: $failure)"
    }

}
