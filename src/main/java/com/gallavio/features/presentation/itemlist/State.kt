/*
 * Holds the item list screen's state: the last change, the query that made it, the accumulated
 * items, the paging position and the last failure.
 */
package com.gallavio.features.presentation.itemlist

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.ItemInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val type: ItemType = ItemType.None,
    val id: Int = -1,
    val fishpondId: Int = -1,
    val items: List<ItemInfo> = emptyList(),
    val hasMore: Boolean = false,
    val page: Int = 0,
    val failure: Throwable? = null
) : BaseState {
    /**
     * Shows the item count rather than the items themselves.
     */
    override fun toString(): String = obfuscatedString +
            ": (${change.present} items: ${items.size}, page: $page, hasMore: $hasMore, failure: $failure)"

    companion object {
        /**
         * Starts from Change.Idle with every other field at its default.
         */
        val idle: State = State(Change.Idle)
    }
}
