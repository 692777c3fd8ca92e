/*
 * Carries a cart order submission; Gson maps the couponId property to the JSON key userCouponId.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName

data class SubmitCartOrderInfo(
    val submitSource: Int,
    val addrId: Int,
    val orderRemark: String,
    val payType: Int,
    @SerializedName("userCouponId") val couponId: Int,
    val goodsList: List<SubmitCartGoodsInfo>
)
