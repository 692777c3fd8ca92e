/*
 * Results the item list view model turns into state: loading markers, the start parameters, a page
 * of items, or a failure that may ask for a reload.
 */
package com.gallavio.features.presentation.itemlist

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.ItemInfo

sealed class Change : BaseChange {
    object PageRefreshing : Change()
    object NextPageLoading : Change()

    object Idle : Change()
    data class Started(val type: ItemType, val id: Int, val fishpondId: Int) : Change()
    data class Items(val items: List<ItemInfo>) : Change() {
        /**
         * A page at least PAGE_OFFSET long is taken to have a successor, and a shorter page marks
         * the end of the list.
         */
        fun hasMore() = items.size >= ItemListViewModel.PAGE_OFFSET
    }

    data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()

    override fun toString() = obfuscatedString

    /**
     * True only for a Failure built with needReload set, and false for every other change.
     */
    fun needReload() = this is Failure && needReload
}
