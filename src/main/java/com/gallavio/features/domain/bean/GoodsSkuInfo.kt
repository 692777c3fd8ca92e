/*
 * Immutable value holding a goods id, SKU id, SKU count and address id.
 */
package com.gallavio.features.domain.bean

data class GoodsSkuInfo constructor(
        override val goodsId: Int,
        override val skuId: Int,
        override val skuNumber: Int,
        val addrId: Int
) : BaseSkuInfo
