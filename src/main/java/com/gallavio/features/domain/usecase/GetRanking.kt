/*
 * Picks the remote ranking query that matches the requested ranking type and returns its list,
 * passing the paging values through unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.RankingInfo
import com.gallavio.features.presentation.ranking.RankingType

import javax.inject.Inject

class GetRanking @Inject constructor(private val repository: RemoteRepository) : UseCase<List<RankingInfo>, GetRanking.Params>() {

    /**
     * Any type not matched below throws IllegalArgumentException naming that type, so callers must
     * pass only Active, Celebrity or Medal.
     */
    override fun run(params: Params): List<RankingInfo> =
            when (params.type) {
                RankingType.Active -> repository.getActiveRanking(params.fishpondId, params.page, params.offset)
                RankingType.Celebrity -> repository.getCelebrityRanking(params.fishpondId, params.page, params.offset)
                // Medal ranking takes no fishpond id, so Params.fishpondId is ignored for this
                // type.
                RankingType.Medal -> repository.getMedalRanking(params.page, params.offset)
                else -> throw IllegalArgumentException("Not support this ${params.type}")
            }

    data class Params(val type: RankingType, val fishpondId: Int, val page: Int, val offset: Int)
}
