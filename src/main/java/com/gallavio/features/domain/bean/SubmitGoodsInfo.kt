/*
 * Pairs a goods id and SKU id with a skuNumber for submission.
 */
package com.gallavio.features.domain.bean

data class SubmitGoodsInfo(
    val goodsId: Int,
    val skuId: Int,
    val skuNumber: Int
)
