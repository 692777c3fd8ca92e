/*
 * Fetches goods category entries for one fishpond, passing the fishpond id straight to the
 * repository and returning its list unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondGoodsCategoryInfo
import javax.inject.Inject

class GetChooseGoodsList @Inject constructor(private val repository: RemoteRepository) :
        UseCase<List<FishpondGoodsCategoryInfo>, GetChooseGoodsList.Params>() {

    override fun run(params: Params): List<FishpondGoodsCategoryInfo> {
        return repository.getChooseGoodsList(params.fishpondId)
    }

    /**
     * fishpondId is forwarded as is; this use case does no range check.
     */
    data class Params(val fishpondId: Int)
}
