/*
 * Identifies a SKU through goodsId, skuId and skuNumber.
 */
package com.gallavio.features.domain.bean

interface BaseSkuInfo {
    val goodsId: Int
    val skuId: Int
    val skuNumber: Int
}
