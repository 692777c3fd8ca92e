/*
 * Deletes an order by its integer id through the remote repository; Params is a plain class
 * without data-class equality.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class RemoveOrder @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, RemoveOrder.Params>() {
    override fun run(params: Params) = repository.removeOrder(params.orderId)

    class Params(val orderId: Int)
}
