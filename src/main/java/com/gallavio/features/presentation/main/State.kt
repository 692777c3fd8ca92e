/*
 * Immutable screen state holding the latest change, the completed task count and any failure, with
 * an idle starting value.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.ww.roxie.BaseState

data class State(
        val change: Change,
        val completeTaskCount: Int = 0,
        val failure: Throwable? = null
) : BaseState {
    companion object {
        /**
         * Starts at count 0 with no failure.
         */
        val idle = State(change = Change.Idle)
    }

    override fun toString(): String = "${obfuscatedString}: (${change.present} CompleteTaskCount: $completeTaskCount, failure: $failure)"
}
