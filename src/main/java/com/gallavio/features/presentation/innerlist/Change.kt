package com.gallavio.features.presentation.innerlist

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.ItemInfo

/**
 * A model representing the change of the UI
 */
sealed class Change : BaseChange {

    // Task is loading.
    data class Loading(val params: Params) : Change()

    // Loading more.
    object NextPageLoading : Change()

    // Refreshing current page.
    object PageRefreshing : Change()

    // First page loaded.
    data class FirstPage(val items: List<ItemInfo>) : Change() {
        /**
         * A full page means more may follow: pageCount 20 with 20 items gives true, 19 gives
         * false.
         */
        fun hasMore(pageCount: Int) =  items.size >= pageCount
    }

    // Next page loaded.
    data class NextPage(val items: List<ItemInfo>) : Change() {
        fun hasMore(pageCount: Int) =  items.size >= pageCount
    }

    // Changed to a idle state.
    object Idle : Change()

    // Loaded failed.
    data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()

    /**
     * True only for a Failure built with needReload set; the default is false.
     */
    fun needReload(): Boolean = this is Failure && this.needReload

    override fun toString() = obfuscatedString
}
