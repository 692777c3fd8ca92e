/*
 * Passes a goods id, a goods group id and a purchase type to the remote repository's buy-condition
 * check; the result type is Unit, so no outcome value comes back from here.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.PurchaseType

import javax.inject.Inject

class CheckBuyGoodsCondition @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, CheckBuyGoodsCondition.Params>() {

    /**
     * Params is a plain class, so two instances with equal values are not equal.
     */
    class Params(val goodsId: Int, val goodsGroupId: Int, val purchaseType: PurchaseType)

    override fun run(params: Params) {
        repository.checkBuyGoodsCondition(params.goodsId, params.goodsGroupId, params.purchaseType)
    }
}
