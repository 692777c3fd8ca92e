/*
 * Models the state changes for the goods list: idle, first load, next-page loading, refreshing,
 * page results of ItemInfo, a fetched coupon, and failures that may ask for a reload. Page results
 * offer hasMore to decide whether another page can follow.
 */
package com.gallavio.features.presentation.goodslist

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.data.GoodsListType
import com.gallavio.features.domain.bean.CouponInfo
import com.gallavio.features.domain.bean.ItemInfo

sealed class Change : BaseChange {

    object Idle : Change()

    object NextPageLoading : Change()

    object PageRefreshing : Change()

    data class Loading(
        val type: GoodsListType, val itemsId: Int, val vendorId: Int
    ) : Change()

    data class Coupon(val coupon: CouponInfo): Change()

    data class FirstPage(val goodsList: List<ItemInfo>) : Change() {
        /**
         * A page of 20 or more items counts as full, so more may follow: 20 items gives true,
         * while 19 items or an empty list gives false.
         */
        fun hasMore(): Boolean {
            return goodsList.isNotEmpty() && goodsList.size >= 20
        }
    }

    data class NextPage(val goodsList: List<ItemInfo>) : Change() {
        fun hasMore(): Boolean {
            return goodsList.isNotEmpty() && goodsList.size >= 20
        }
    }

    /**
     * needReload defaults to false, so a Failure built with only the throwable does not ask for a
     * reload.
     */
    data class Failure(
        val failure: Throwable,
        val needReload: Boolean = false
    ) : Change()

    override fun toString(): String {
        return obfuscatedString
    }

    /**
     * This is true only for a Failure whose flag is set. Every other change, and a Failure left at
     * the default, returns false.
     */
    fun needReload(): Boolean {
        return this is Failure && needReload
    }
}
