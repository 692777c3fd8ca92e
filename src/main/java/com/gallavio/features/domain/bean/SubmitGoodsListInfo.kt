/*
 * Groups SubmitGoodsInfo entries under a single address id for submission.
 */
package com.gallavio.features.domain.bean

data class SubmitGoodsListInfo(
    val addrId: Int,
    val goodsList: List<SubmitGoodsInfo>
)
