/*
 * Contract that cart item views use to reach their presenter. It covers querying selection and
 * edit mode, changing counts and totals, selecting, deleting, opening goods details, and supplying
 * amount data by skuId, a Context and escapedTime.
 */
package com.gallavio.features.presentation.market.cart

import android.content.Context
import com.gallavio.features.domain.bean.CartGoodsInfo
import com.gallavio.features.domain.bean.GoodsAmountInfo

interface IPresent {
    fun isItemSelected(item: CartGoodsInfo): Boolean

    fun inEditMode(): Boolean

    fun updateTotalAmount(item: CartGoodsInfo, count: Int)

    fun selected(item: CartGoodsInfo)

    fun delete(item: CartGoodsInfo)

    fun setCartGoodsCount(item: CartGoodsInfo, count: Int)

    fun getGoodsAmount(skuId: Int): GoodsAmountInfo?

    fun context(): Context

    fun escapedTime(): Long

    fun toGoodsDetail(item: CartGoodsInfo)
}
