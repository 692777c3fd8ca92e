/*
 * Fetches goods recommended alongside a goods detail, but only for some goods types.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.GoodsType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GoodsInfo

import javax.inject.Inject

class GetRecommendGoodsInDetail @Inject constructor(private val repository: RemoteRepository) : UseCase<List<GoodsInfo>, GetRecommendGoodsInDetail.Params>() {

    /**
     * NORMAL, GROUP and SPIKE query the repository by id; every other GoodsType returns an empty
     * list without a remote call, and the id goes unused.
     */
    override fun run(params: Params) =
            when (params.type) {
                GoodsType.NORMAL, GoodsType.GROUP, GoodsType.SPIKE -> repository.getRecommendGoodsInDetail(params.id)
                else -> listOf()
            }

    data class Params(val id: Int, val type: GoodsType)
}
