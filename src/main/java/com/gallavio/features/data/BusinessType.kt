package com.gallavio.features.data

/**
 * 商家售后所属业务
 * 0 无意义
 * 1 订单
 * 2 退货售后
 * 3 发货售后
 */
enum class BusinessType(val value: Int) {
    /**
     * Use value for the numeric code; None (0) carries no meaning.
     */
    None(0),
    Order(1),
    AfterSaleReturn(2),
    AfterSaleDeliver(3)
}
