/*
 * Holds the immutable screen state for goods search results, so each update is a copy with changed
 * fields. The items getter turns the result list into adapter items and puts an empty-search
 * header first when hasResult is false. toString logs a summary instead of the goods themselves.
 */
package com.gallavio.features.presentation.market.search.result

import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.HeaderInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val text: String = String.empty(),
    val hasResult: Boolean = true,
    val result: List<GoodsInfo> = listOf(),
    val hasMore: Boolean = false,
    val page: Int = 0,
    val failure: Throwable? = null
) : BaseState {
    companion object {
        /**
         * Starting state with empty text, no goods, page 0 and no failure.
         */
        val idle = State(Change.Idle)
    }

    /**
     * Prints only the count of goods in result, not the goods themselves.
     */
    override fun toString(): String = "${obfuscatedString}: (${change.present} result: ${result.size}, " +
            "hasResult: $hasResult, " +
            "page: $page, hasMore: $hasMore, failure: $failure)"

    // Without a search result, an empty-search header is shown above the listed goods
    val items: List<BaseItem>
        get() = when(hasResult) {
            true -> result
            else -> mutableListOf<BaseItem>(HeaderInfo(R.string.text_empty_search_goods)).apply {
                // The goods are appended after the header, so three goods give four items.
                addAll(result)
            }
        }
}
