/*
 * Immutable snapshot of the list screen, copied by the view model's reducer on each change,
 * holding the last change, params, loaded items, page count, whether more pages remain, and the
 * last failure.
 */
package com.gallavio.features.presentation.innerlist

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.ItemInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val params: Params = Params.empty(),
    val items: List<ItemInfo> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
    val failure: Throwable? = null
) : BaseState {
    companion object {
        val idle = State(change = Change.Idle)
    }

    /**
     * Prints only the item count, not the items themselves.
     */
    override fun toString() =
        (this.obfuscatedString + ": (" +
                change.present + " params: " + params +
                ", items: " + items.size + ", failure: " + failure + ")")
}
