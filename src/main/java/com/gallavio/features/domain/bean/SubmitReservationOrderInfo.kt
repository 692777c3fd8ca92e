/*
 * Request data for a reservation order. Gson writes activityId as "promotionActivityId", and
 * payType is a raw Int. Unlike SubmitOrderInfo, it does not implement PoJoClass.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class SubmitReservationOrderInfo(
    val goodsId: Int,
    val skuId: Int,
    val skuNumber: Int,
    val addrId: Int,
    @SerializedName("promotionActivityId")
    val activityId: Int,
    val payType: Int,
    val orderRemark: String = String.empty()
)
