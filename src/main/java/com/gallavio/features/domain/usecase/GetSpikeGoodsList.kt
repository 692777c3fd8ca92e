/*
 * Fetches one page of spike goods for a single activity, passing the activity id, page and offset
 * from the params straight to the repository and returning its list.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.SpikeGoodsInfo
import javax.inject.Inject

/**
 * Query spike goods.
 */
class GetSpikeGoodsList @Inject constructor(private val repository: RemoteRepository) :
        UseCase<List<SpikeGoodsInfo>, GetSpikeGoodsList.Params>() {

    override fun run(params: Params): List<SpikeGoodsInfo> {
        return repository.getSpikeGoodsList(params.activityId, params.page, params.offset)
    }

    data class Params(val activityId: Int, val page: Int, val offset: Int)
}
