/*
 * Holds server flags that say which recommendation entries to show, each read through
 * BooleanTypeAdapter and false by default, and turns them into an ordered list of SwitchItem
 * values.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.utils.BooleanTypeAdapter

/**
 * <pre>
 * desc   : 爆款推荐模块显示与否的识别类
</pre> *
 */
data class SwitchListInfo(
    @JsonAdapter(BooleanTypeAdapter::class)
    val groupBuyIndex : Boolean = false,
    @JsonAdapter(BooleanTypeAdapter::class)
    val chooseBuyIndex : Boolean = false,
    @JsonAdapter(BooleanTypeAdapter::class)
    val hotSalesIndex: Boolean = false,
    @JsonAdapter(BooleanTypeAdapter::class)
    val newProductIndex : Boolean = false,
    @JsonAdapter(BooleanTypeAdapter::class)
    val lotteryIndex : Boolean = false,
    @JsonAdapter(BooleanTypeAdapter::class)
    val chooseBuyMarket: Boolean = false
) : BaseItem, PoJoClass {

    companion object {
        private val EMPTY: SwitchListInfo = SwitchListInfo()
        fun empty() = EMPTY
    }

    /**
     * Built once on first access, always in the order GroupBuy, ChooseBuy, HotSales,
     * NewProduction, Lottery, whatever the JSON order; for example, groupBuyIndex and lotteryIndex
     * true give [GroupBuy, Lottery], and all flags false give an empty list.
     */
    val items: List<SwitchItem> by lazy {
        val items = ArrayList<SwitchItem>()
        if (groupBuyIndex) {
            items += SwitchItem.GroupBuy
        }
        if (chooseBuyIndex) {
            items += SwitchItem.ChooseBuy
        }
        if (hotSalesIndex) {
            items += SwitchItem.HotSales
        }
        if (newProductIndex) {
            items += SwitchItem.NewProduction
        }
        if (lotteryIndex) {
            items += SwitchItem.Lottery
        }
        items
    }

    /**
     * Checks identity, not equality: only the instance from empty() counts, so a new
     * SwitchListInfo() with every flag false returns false.
     */
    fun isEmpty() = this === EMPTY

}
