/*
 * Holds the goods, SKU, quantity, address, coupon, activity and payment fields for an order
 * submission; Gson names couponId and activityId as userCouponId and promotionActivityId.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class SubmitSpikeOrderInfo(
    val goodsId: Int,
    val skuId: Int,
    val skuNumber: Int,
    val addrId: Int,
    @SerializedName("userCouponId")
    val couponId: Int,
    @SerializedName("promotionActivityId")
    val activityId: Int,
    val payType: Int,
    val orderRemark: String = String.empty()
)
