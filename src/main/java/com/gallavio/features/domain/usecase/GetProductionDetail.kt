/*
 * Loads one production by its numeric id: run hands Params.id to
 * RemoteRepository.getProductionById and returns the ProductionInfo it produces, with no further
 * mapping.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ProductionInfo
import javax.inject.Inject

class GetProductionDetail @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<ProductionInfo, GetProductionDetail.Params>() {

    override fun run(params: Params) =
            repository.getProductionById(params.id)

    data class Params(val id: Int)
}
