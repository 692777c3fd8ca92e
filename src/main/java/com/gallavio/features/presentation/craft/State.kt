/*
 * Immutable screen state holding the last applied Change, the crafts shown and any failure; idle
 * starts with Idle and no items.
 */
package com.gallavio.features.presentation.craft

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.PublishCraftInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val items: List<PublishCraftInfo> = emptyList(),
    val failure: Throwable? = null
) : BaseState {

    /**
     * Prints only the item count, not the list contents.
     */
    override fun toString() = "$obfuscatedString: (${change.present} items: ${items.size}, failure: $failure)"

    companion object {
        val idle = State(Change.Idle)
    }
}
