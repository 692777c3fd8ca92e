/*
 * Fetches one page of credit goods as GoodsDetailInfo items from RemoteRepository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GoodsDetailInfo

import javax.inject.Inject

class GetCreditGoodsList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<GoodsDetailInfo>, GetCreditGoodsList.Params>() {
    
    override fun run(params: GetCreditGoodsList.Params): List<GoodsDetailInfo> {
        return repository.getCreditGoodsList(params.page, params.offset)
    }

    /**
     * page and offset go to getCreditGoodsList in that order and unvalidated, so their meaning and
     * valid ranges are set by the repository.
     */
    data class Params(
        val page: Int,
        val offset: Int
    )

}
