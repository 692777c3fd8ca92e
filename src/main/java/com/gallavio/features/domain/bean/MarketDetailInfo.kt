/*
 * Holds the ads, categories and activities for a market page, with one shared default instance
 * that marks the empty state.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.ui.adapter.BaseItem

data class MarketDetailInfo(
    val advList: List<AdvInfo> = emptyList(),
    val goodsCategories: List<GoodsCategoryInfo> = emptyList(),
    val activities: List<MarketActivityInfo> = emptyList(),
    val chooseBuyMarketSwitch: Boolean = false,
) : BaseItem{

    fun isEmpty(): Boolean {
        // Compares identity, so only the instance from empty() counts as empty; a fresh
        // MarketDetailInfo() with equal fields does not.
        return this === EMPTY
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }

    companion object {
        private val EMPTY: MarketDetailInfo = MarketDetailInfo()

        fun empty(): MarketDetailInfo {
            return EMPTY
        }
    }
}
