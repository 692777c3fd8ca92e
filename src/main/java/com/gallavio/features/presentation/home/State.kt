package com.gallavio.features.presentation.home

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.ww.roxie.BaseState

/**
 * Immutable state of the home view model: the latest change plus both counts, which start at 0 so
 * the tab titles show no number before loading.
 */
data class State(
        val change: Change,
        val unreadAttentionCount: Int = 0,
        val inviteAnswersCount: Int = 0,
        val failure: Throwable? = null
) : BaseState {
    companion object {
        val idle = State(change = Change.Idle)
    }

    override fun toString(): String = "${obfuscatedString}: (${change.present} unreadAttentionCount: $unreadAttentionCount, inviteAnswersCount: $inviteAnswersCount, failure: $failure)"
}
