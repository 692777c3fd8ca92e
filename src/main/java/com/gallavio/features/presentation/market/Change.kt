/*
 * Sealed set of BaseChange results covering loading states, failures, fetched goods pages and the
 * loaded detail.
 */
package com.gallavio.features.presentation.market

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.MarketDetailInfo

sealed class Change : BaseChange {
    override fun toString(): String = obfuscatedString

    object FirstPageLoading : Change()

    object NextPageLoading : Change()

    object Refreshing : Change()

    object Loading : Change()

    object Idle : Change()

    data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()

    /**
     * True only for a Failure whose needReload flag is set. Every other change returns false.
     */
    fun needReload(): Boolean = (this is Failure) && this.needReload

    data class FirstPage(val goodsList: List<GoodsInfo>) : Change() {
        /**
         * A page holding at least PAGE_OFFSET goods means more may follow, and a shorter page ends
         * paging.
         */
        fun hasMore(): Boolean = goodsList.size >= MarketDetailViewModel.PAGE_OFFSET
    }

    data class NextPage(val goodsList: List<GoodsInfo>) : Change() {
        fun hasMore(): Boolean = goodsList.size >= MarketDetailViewModel.PAGE_OFFSET
    }

    data class Detail(val detail: MarketDetailInfo) : Change()
}
