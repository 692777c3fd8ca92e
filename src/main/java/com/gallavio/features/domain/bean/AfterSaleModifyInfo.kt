package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.features.data.AfterSaleType

import java.math.BigDecimal

/**
 * 创建售后
 */
data class AfterSaleModifyInfo(
        val orderId: Int = -1,
        @JsonAdapter(AfterSaleType.Adapter::class) @SerializedName("aftersalesType") val type: AfterSaleType = AfterSaleType.REFUND,
        @SerializedName("aftersalesId") val afterSaleId: Int = -1,
        // 退货数量
        @SerializedName("applyNumber") val applyCount: Int = 0,
        val applyAmount: BigDecimal = BigDecimal.ZERO,
        // 退货原因
        @SerializedName("applyCause") val reason: String = String.empty(),
        // 退货说明
        @SerializedName("applyDesc") val description: String = String.empty(),
        // 退货凭证
        @SerializedName("recordResList") val resource: List<AfterSaleResourceInfo>,
        @SerializedName("goodsDetailList") val orderList: List<AfterSaleOrderInfo>,
)
