/*
 * Prepares spike goods details by calling initSkuList on them and returning whatever that call
 * yields.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.GoodsDetailInfo

/**
 * RemoteRepository.Network.getSpikeGoodsDetail
 *
 * @param it 商品信息
 * @return 转换后信息
 */
internal object SpikeGoodsDetailMapper : (GoodsDetailInfo) -> GoodsDetailInfo {

    override fun invoke(goods: GoodsDetailInfo): GoodsDetailInfo {
        return goods.initSkuList()
    }

}
