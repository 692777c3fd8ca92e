/*
 * Use case that adds a goods SKU to the shopping cart through the remote repository and returns
 * nothing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.PutCartInfo
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class AddToShoppingCart @Inject constructor(
    private val remote: RemoteRepository
) : UseCase<Unit, AddToShoppingCart.Params>() {

    override fun run(params: Params) {
        // The Params fields are packed into a PutCartInfo in the order goodsId, activityId, skuId,
        // skuNumber.
        remote.addToShoppingCart(
            PutCartInfo(params.goodsId, params.activityId, params.skuId, params.skuNumber)
        )
    }

    data class Params(val goodsId: Int, val activityId: Int, val skuId: Int, val skuNumber: Int)
}
