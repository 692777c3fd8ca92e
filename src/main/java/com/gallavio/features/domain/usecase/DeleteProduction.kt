/*
 * Deletes a product by passing Params.productionId unchanged to RemoteRepository.deleteProduction.
 * The use case does no validation of the id itself.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

/**
 * 删除产品
 */
class DeleteProduction @Inject constructor(
        private val repository: RemoteRepository
) : UseCase<Unit, DeleteProduction.Params>() {

    override fun run(params: Params) = repository.deleteProduction(params.productionId)

    data class Params(
            val productionId: Int
    )
}
