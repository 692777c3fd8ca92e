/*
 * Immutable snapshot of the spike goods list: the latest Change plus the accumulated items, paging
 * counters and last failure, summarised by toString.
 */
package com.gallavio.features.presentation.market.spike

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.ItemInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val activityId: Int = -1,
    val items: List<ItemInfo> = listOf(),
    val page: Int = 0,
    val hasMore: Boolean = false,
    val failure: Throwable? = null
) : BaseState {
    companion object {
        val idle = State(Change.Idle)
    }

    override fun toString(): String {
        return "${obfuscatedString}: (${change.present} activityId: ${activityId}, items: ${items.size}, failure: ${failure})"
    }
}
