/*
 * Files an appeal on one production by passing its id and reason to
 * RemoteRepository.productionAppeal, and returns that call's result as the use case's output.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class ProductionAppeal @Inject constructor(private val repository: RemoteRepository)
    : UseCase<Unit, ProductionAppeal.Params>() {

    override fun run(params: Params) = repository.productionAppeal(params.productionId, params.reason)

    data class Params(val productionId: Int, val reason: String)
}
