/*
 * Applies PrivateSettings to one production through RemoteRepository.setProductionPermission.
 * Unlike the Unit setters, it yields a ProductionInfo.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ProductionInfo
import javax.inject.Inject

class SetProductionPermission @Inject constructor(private val repository: RemoteRepository) : UseCase<ProductionInfo, SetProductionPermission.Params>() {

    /**
     * The ProductionInfo returned by the repository becomes this use case's result unchanged.
     */
    override fun run(params: Params) = repository.setProductionPermission(params.productionId, params.settings)

    data class Params(val productionId: Int, val settings: PrivateSettings)
}
