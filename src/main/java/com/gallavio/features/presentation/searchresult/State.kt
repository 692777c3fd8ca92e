/*
 * Holds one immutable snapshot of the search-result screen as a Roxie BaseState: the latest
 * change, page label, fishponds, selected fishpond, loaded items, paging position and any failure.
 * A shared idle instance with default values is the starting point.
 */
package com.gallavio.features.presentation.searchresult

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.SearchResultPageInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val label: SearchResultPageInfo = SearchResultPageInfo.empty(),
    val fishponds: List<FishpondInfo> = emptyList(),
    val fishpondId: Int = FishpondDetailInfo.all.id,
    val items: List<ItemInfo> = emptyList(),
    val hasMore: Boolean = false,
    val page: Int = 0,
    val failure: Throwable? = null
) : BaseState {
    companion object {
        /**
         * This instance is created once, so every read of idle returns the same object holding
         * Change.Idle and all defaults.
         */
        private val idleState = State(Change.Idle)
        val idle
            get() = idleState
    }

    /**
     * Logs items only as a count, and leaves out label, fishponds and fishpondId, which keeps log
     * lines short.
     */
    override fun toString(): String {
        return "${this.obfuscatedString}: (${change.present} items: ${items.size}, page: $page, hasMore: $hasMore, failure: $failure)"
    }
}
