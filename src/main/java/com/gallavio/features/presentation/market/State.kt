/*
 * Immutable market page state holding the current change, detail, goods, paging and failure; it
 * exposes detail and goods together as one display list.
 */
package com.gallavio.features.presentation.market

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.MarketDetailInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val detail: MarketDetailInfo = MarketDetailInfo.empty(),
    val goodsList: List<GoodsInfo> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
    val failure: Throwable? = null
) : BaseState {

    /**
     * Built once on first read with the detail first and then the goods, so 3 goods give 4 items.
     */
    val items: List<BaseItem> by lazy {
        ArrayList<BaseItem>().apply {
            add(detail)
            addAll(goodsList)
        }
    }

    override fun toString(): String {
        return "$obfuscatedString: (${change.present} , items: ${goodsList.size}, failure: $failure)"
    }

    /**
     * False whenever the goods list is empty, even when the detail has loaded.
     */
    fun isFinished(): Boolean {
        return detail.isNotEmpty() && goodsList.isNotEmpty()
    }

    companion object {

        val idle = State(Change.Idle)
    }
}
