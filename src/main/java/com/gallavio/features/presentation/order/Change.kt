/*
 * Defines the closed set of state changes for the order list: start, idle, refreshing, next-page
 * loading, item lists and failures.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.data.OrderPageType
import com.gallavio.features.domain.bean.ItemInfo

sealed class Change : BaseChange {
    override fun toString(): String = obfuscatedString

    data class Start(val type: OrderPageType) : Change()
    object Idle:Change()
    object Refreshing : Change()
    object NextPageLoading : Change()
    data class AllItems(val items: List<ItemInfo>) : Change()
    data class Items(val items: List<ItemInfo>) : Change() {
        /**
         * A full page means more may follow. If PAGE_OFFSET were 20, then 20 items would give true
         * and 19 would give false.
         */
        fun hasMore() = items.size >= OrderListViewModel.PAGE_OFFSET
    }

    data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()

    /**
     * Gives false for every change that is not a Failure.
     */
    fun needReload() = if (this is Failure) needReload else false
}
