/*
 * Loads a user's ranking of the requested type, but only the medal ranking is fetched from the
 * repository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.RankingInfo
import com.gallavio.features.presentation.ranking.RankingType

import javax.inject.Inject

class GetUserRanking @Inject constructor(
    private val repository: RemoteRepository
) :
    UseCase<RankingInfo, GetUserRanking.Params>() {

    /**
     * Any type other than Medal skips the repository and yields RankingInfo.empty(), so those
     * types never call it.
     */
    override fun run(params: Params): RankingInfo =
        when (params.type) {
            RankingType.Medal -> repository.getUserMedalRanking(params.userId)
            else -> RankingInfo.empty()
        }

    data class Params(val type: RankingType, val userId: Int)
}
