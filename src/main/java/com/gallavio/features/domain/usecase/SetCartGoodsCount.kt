/*
 * Forwards an SKU id, count and area to the remote repository's cart count call; the count is not
 * checked here, so zero or negative values pass through as given.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.BaseAreaInfo
import javax.inject.Inject

/**
 * 购物车商品数量
 */
class SetCartGoodsCount @Inject constructor(private val repository:RemoteRepository): UseCase<Unit, SetCartGoodsCount.Params>(){
    override fun run(params: Params) {
        repository.setCartGoodsCount(params.skuId,params.count,params.area)
    }

    data class Params(val skuId:Int,val count:Int,val area:BaseAreaInfo)
}
