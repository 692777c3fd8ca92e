/*
 * Navigation actions for a goods row in an order detail, each taking that row's goods item.
 */
package com.gallavio.features.presentation.order

import com.gallavio.features.domain.bean.OrderGoodsInfo

interface IDetailPresent {
    fun toGoodsDetail(item: OrderGoodsInfo)
    fun toAfterSaleDetail(item: OrderGoodsInfo)
    fun toAfterSaleTypeSelect(item: OrderGoodsInfo)
}
