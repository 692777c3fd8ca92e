/*
 * Actions an order row can trigger: paying, opening its detail, inviting users, or opening an
 * after-sale record.
 */
package com.gallavio.features.presentation.order

import com.gallavio.features.data.AfterSaleInfo
import com.gallavio.features.domain.bean.OrderInfo

interface IPresent {
    fun toPay(item: OrderInfo)
    fun toOrderDetail(item: OrderInfo)
    fun inviteUsers(item: OrderInfo)
    fun toAfterSaleDetail(item: AfterSaleInfo)
}
