/*
 * Starts a lottery entry through the remote repository for one goods SKU and returns nothing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class BeginLottery @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, BeginLottery.Params>() {

    /**
     * All four values are forwarded in this order with no validation, so a zero or negative count
     * reaches the repository unchanged.
     */
    data class Params(val lotteryId: Int, val goodsId: Int, val skuId: Int, val count: Int)

    override fun run(params: Params) {
        repository.beginLottery(params.lotteryId, params.goodsId, params.skuId, params.count)
    }
}
