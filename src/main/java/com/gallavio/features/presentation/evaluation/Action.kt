/*
 * Declares the actions the evaluation screen dispatches, here only loading an evaluation by its
 * id.
 */
package com.gallavio.features.presentation.evaluation

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    data class GetEvaluation(
        val evaluationId: Int
    ) : Action() {
        /**
         * Overrides the data class toString so the evaluationId is not printed.
         */
        override fun toString(): String = obfuscatedString
    }

    override fun toString(): String = obfuscatedString
}
