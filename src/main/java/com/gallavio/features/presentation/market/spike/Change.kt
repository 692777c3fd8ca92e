/*
 * Models what a spike goods list load can report: a page of items, all items, a start for an
 * activity, refreshing, next-page loading, idle, or a failure.
 */
package com.gallavio.features.presentation.market.spike

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.ItemInfo

sealed class Change : BaseChange {
    override fun toString(): String = "${obfuscatedString}"

    data class Items(val items: List<ItemInfo>) : Change() {
        // A full page of 10 items means more may follow
        fun hasMore(): Boolean = items.size >= SpikeGoodsListViewModel.PAGE_OFFSET
    }
    data class AllItems(val items: List<ItemInfo>) : Change()
    data class Start(val activityId: Int) : Change()
    data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()
    /**
     * Returns false for any change that is not a Failure, and for a Failure built without
     * needReload.
     */
    fun needReload(): Boolean = (this as? Failure)?.needReload ?: false
    object Refreshing : Change()
    object Idle : Change()
    object NextPageLoading : Change()
}
