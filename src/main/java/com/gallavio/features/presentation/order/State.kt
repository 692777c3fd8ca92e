/*
 * Holds an immutable snapshot of an order list screen: the last change, page type, loaded items,
 * page index, whether more pages remain and any failure.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.core.extension.getPresent
import com.gallavio.features.data.OrderPageType
import com.gallavio.features.domain.bean.ItemInfo
import com.ww.roxie.BaseState

data class State(val change: Change,
                 val type: OrderPageType = OrderPageType.ALL,
                 val items: List<ItemInfo> = emptyList(),
                 val page: Int = 0,
                 val hasMore: Boolean = false,
                 val failure: Throwable? = null) : BaseState {

    /**
     * Prints only the item count, not the items, and leaves out page and hasMore.
     */
    override fun toString(): String {
        return "${getObfuscatedString()}: (${change.getPresent()} type: $type, " +
                "items: ${items.size}, failure: $failure)"
    }

    companion object {
        /**
         * The starting state is an Idle change with every other field at its default, including
         * page 0.
         */
        val idle = State(Change.Idle)
    }
}
