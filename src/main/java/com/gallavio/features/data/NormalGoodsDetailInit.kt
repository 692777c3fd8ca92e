/*
 * Prepares a normal goods detail by returning the result of its initSkuList.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.GoodsDetailInfo

internal object NormalGoodsDetailInit : (GoodsDetailInfo) -> GoodsDetailInfo {
    override operator fun invoke(goods: GoodsDetailInfo): GoodsDetailInfo = goods.initSkuList()
}
