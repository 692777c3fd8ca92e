/*
 * Adds a set of goods to the shopping cart through one batched remote call, with one cart line per
 * goods item.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.BatchPutCartInfo
import com.gallavio.features.data.PutCartInfo
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CategoryGoodsInfo

import javax.inject.Inject

class PushToShoppingCart @Inject constructor(
    private val remote: RemoteRepository
) : UseCase<Unit, PushToShoppingCart.Params>() {
    override fun run(params: Params) {
        // Each item is put with quantity 1. Params holds a Set, so entries equal by the Set's
        // equality are already merged and cannot add two lines in one call.
        val cartItems = params.goods.map {
            PutCartInfo(
                it.goodsId,
                it.activityId,
                it.skuId,
                1
            )
        }
        remote.pushToShoppingCart(BatchPutCartInfo(cartItems))
    }

    data class Params(val goods: Set<CategoryGoodsInfo>)
}
