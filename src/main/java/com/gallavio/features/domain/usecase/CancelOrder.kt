/*
 * Cancels an order through the remote repository, sending the order id, a cancel cause id and a
 * free-text reason.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class CancelOrder @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, CancelOrder.Params>() {

    /**
     * Params is a plain class rather than a data class, so it has no value equality or generated
     * toString.
     */
    class Params(val orderId: Int, val orderCancelCauseId: Int, val reason: String)

    override fun run(params: Params) {
        repository.cancelOrder(params.orderId, params.orderCancelCauseId, params.reason)
    }
}
