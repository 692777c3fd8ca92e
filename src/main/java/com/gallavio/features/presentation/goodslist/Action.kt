/*
 * Lists the requests the goods list can send: a first load by list type, item id and vendor id,
 * next-page and refresh requests, and a coupon lookup by item id.
 */
package com.gallavio.features.presentation.goodslist

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.data.GoodsListType
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

    object LoadNextPage : Action()

    data class GetGoodsList(
        val type: GoodsListType,
        val itemsId: Int, val vendorId: Int
    ) : Action()

    data class GetCoupon(val itemsId: Int) : Action()

    object RefreshPage : Action()

    override fun toString(): String {
        /**
         * Objects such as LoadNextPage and RefreshPage define no toString of their own, so they
         * print this shared string.
         */
        return obfuscatedString
    }
}
