/*
 * Places an order by passing the goods id, address id and haggle id straight to the remote
 * repository, and returns the Int that call yields.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class SubmitHaggleOrder @Inject constructor(private val repository: RemoteRepository) : UseCase<Int, SubmitHaggleOrder.Params>() {

    data class Params(val goodsId: Int, val addressId: Int, val haggleId: Int)

    override fun run(params: Params) = repository.submitHaggleOrder(params.goodsId, params.addressId, params.haggleId)

}
