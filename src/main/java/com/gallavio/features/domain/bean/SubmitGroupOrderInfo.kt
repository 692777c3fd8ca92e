/*
 * Holds a single-SKU order submission; Gson maps purchaseType and groupId to the keys groupBuyType
 * and groupBuyId.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

/**
 * orderRemark is optional for Kotlin callers and falls back to String.empty().
 */
data class SubmitGroupOrderInfo(
    val goodsId: Int,
    val skuId: Int,
    val skuNumber: Int,
    val addrId: Int,
    @SerializedName("groupBuyType") val purchaseType: Int,
    @SerializedName("groupBuyId") val groupId: Int,//待成团 id
    val payType: Int,
    val orderRemark: String = String.Companion.empty()
)
