/*
 * Maps each goods entry to its goodsId in input order, keeping duplicates and filtering nothing,
 * so an empty list yields an empty list.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.GoodsInfo

/**
 * 获取不支持的货品ID列表。
 */
object FilterNotSupportGoodsListLambda : (List<GoodsInfo>) -> List<Int> {
    /**
     * 执行
     */
    override fun invoke(goodsList: List<GoodsInfo>): List<Int> {
        val notSupportGoodsIds = mutableListOf<Int>()
        for (goodsInfo in goodsList) {
            notSupportGoodsIds.add(goodsInfo.goodsId)
        }
        return notSupportGoodsIds
    }
}
