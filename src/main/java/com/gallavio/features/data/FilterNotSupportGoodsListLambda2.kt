/*
 * Returns the goodsId of every entry in input order with no filtering or deduplication, so three
 * entries always give three ids.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.GoodsInfo

/**
 * 获取不支持的货品ID列表。
 */
object FilterNotSupportGoodsListLambda2 : (List<GoodsInfo>) -> List<Int> {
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
