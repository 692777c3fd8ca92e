/*
 * Holds one after-sale request as a Kotlin data class that Gson maps to JSON, with the annotations
 * renaming properties to the wire keys and AfterSaleType.Adapter converting the type field.
 * Related evidence and goods lines sit in the nested resource and order lists.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.features.data.AfterSaleType
import java.math.BigDecimal

/**
 * Unset ids default to -1 and counts and amounts to zero, but resource and orderList have no
 * defaults, so every construction in Kotlin must supply both lists.
 */
data class AfterSaleSubmitInfo(
    val orderId: Int = -1,
    @SerializedName("aftersalesType")
    @JsonAdapter(AfterSaleType.Adapter::class)
    val type: AfterSaleType = AfterSaleType.REFUND,
    @SerializedName("applyNumber")
    val applyCount: Int = 0,
    val applyAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("applyCauseId")
    val reasonId: Int = -1,
    @SerializedName("applyCause")
    val reason: String = String.empty(),
    @SerializedName("applyDesc")
    val description: String = String.empty(),
    @SerializedName("recordResList")
    val resource: List<AfterSaleResourceInfo>,
    @SerializedName("goodsDetailList")
    val orderList: List<AfterSaleOrderInfo>
)
