/*
 * Groups goods, activity and SKU ids with a quantity, num.
 */
package com.gallavio.features.data

data class PutCartInfo(
    val goodsId: Int,
    val activityId: Int,
    val skuId: Int,
    val num: Int
)
