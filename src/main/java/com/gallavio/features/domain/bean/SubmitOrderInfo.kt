/*
 * Request data for placing an order: the goods, chosen SKU and quantity, delivery address id, and
 * an optional remark that defaults to String.empty().
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty

data class SubmitOrderInfo(
    val goodsId: Int,
    val skuId: Int,
    val skuNumber: Int,
    val addrId: Int,
    val orderRemark: String = String.empty()
) : PoJoClass
