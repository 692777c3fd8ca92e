/*
 * Immutable wiki screen state holding the last change, the loaded list and any failure; idle
 * starts with an empty list and no failure.
 */
package com.gallavio.features.presentation.wiki

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.FishWikiInfo
import com.ww.roxie.BaseState

data class State(
        val change: Change,
        val wikiList: List<FishWikiInfo> = emptyList(),
        val failure: Throwable? = null
) : BaseState {
    /**
     * Prints only the list size, not its entries.
     */
    override fun toString() = "$obfuscatedString: (${change.present} wikiList: ${wikiList.size}, failure: $failure)"

    companion object {
        val idle = State(Change.Idle)
    }
}
