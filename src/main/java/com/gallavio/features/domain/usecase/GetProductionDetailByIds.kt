/*
 * Loads several productions in a single repository call: run passes the whole Params.ids list to
 * getProductionByIds and returns the resulting ProductionInfo list as it comes back.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ProductionInfo
import javax.inject.Inject

class GetProductionDetailByIds @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<ProductionInfo>, GetProductionDetailByIds.Params>() {

    override fun run(params: Params) =
            repository.getProductionByIds(params.ids)

    data class Params(val ids: List<Int>)
}
