/*
 * Holds a lottery order submission of goods, lottery and address ids, with an optional remark.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty

data class SubmitLotteryOrderInfo(
    val goodsId: Int,
    val lotteryId: Int,
    val addrId: Int,
    val orderRemark: String = String.Companion.empty()
)
