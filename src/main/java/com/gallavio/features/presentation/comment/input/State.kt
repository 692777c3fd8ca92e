/*
 * Holds the immutable screen state for comment input: the last change, typed text, loaded items
 * with paging, the chosen result and any failure. The idle value starts from every default.
 */
package com.gallavio.features.presentation.comment.input

import com.gallavio.core.extension.empty
import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.ItemInfo
import com.ww.roxie.BaseState

data class State(
        val change: Change,
        val text: String = String.empty(),
        val items: List<ItemInfo> = listOf(),
        val result: ItemInfo = ItemInfo.empty(),
        val page: Int = 0,
        val hasMore: Boolean = false,
        val failure: Throwable? = null
) : BaseState {
    companion object {
        val idle = State(change = Change.Idle)
    }

    /**
     * Prints only the item count, not the items, and leaves out text, result and hasMore.
     */
    override fun toString() = "${obfuscatedString}: (${change.present} items: ${items.size}, page: ${page}, " +
            "failure: ${failure})"
}
