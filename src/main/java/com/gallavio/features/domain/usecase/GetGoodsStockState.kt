/*
 * Asks the remote repository whether a goods SKU, in a given quantity, is in stock for an area,
 * and returns the answer as a Boolean.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AreaGoodsSkuInfo
import com.gallavio.features.domain.bean.BaseAreaInfo
import com.gallavio.features.domain.bean.GoodsSkuInfo
import com.gallavio.features.domain.bean.OrderAddressInfo
import javax.inject.Inject

class GetGoodsStockState @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<Boolean, GetGoodsStockState.Params>() {

    override fun run(params: Params): Boolean {
        // An OrderAddressInfo area is sent as GoodsSkuInfo carrying only its id, while any other
        // BaseAreaInfo is sent as AreaGoodsSkuInfo with its province, city and country ids. The
        // is-check smart-casts area, which needs area to stay a val.
        return if (params.area is OrderAddressInfo) repository.getGoodsStockState(
            GoodsSkuInfo(params.goodsId, params.skuId, params.skuNumber, params.area.id)
        ) else repository.getGoodsStockState(
            AreaGoodsSkuInfo(
                params.goodsId,
                params.skuId,
                params.skuNumber,
                params.area.provinceId,
                params.area.cityId,
                params.area.countryId
            )
        )
    }

    data class Params(val goodsId: Int, val skuId: Int, val skuNumber: Int, val area: BaseAreaInfo)
}
