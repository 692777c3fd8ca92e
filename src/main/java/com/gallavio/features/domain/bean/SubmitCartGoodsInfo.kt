package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName

/**
 * <p>Describe: 提交购物车商品参数信息类
 */
data class SubmitCartGoodsInfo(
    /**
     * 商品id
     */
    val goodsId: Int,

    /**
     * sku id
     */
    val skuId: Int,

    /**
     * sku数量
     */
    val skuNumber: Int,

    /**
     * 促销活动id
     */
    @SerializedName("promotionActivityId")
    val activityId: Int
)
