/*
 * Pairs a goods SKU selection with the province, city and district ids.
 */
package com.gallavio.features.domain.bean

data class AreaGoodsSkuInfo(
    override val goodsId: Int,
    override val skuId: Int,
    override val skuNumber: Int,
    val provinceId: Int,
    val cityId: Int,
    val districtId: Int
) : BaseSkuInfo
