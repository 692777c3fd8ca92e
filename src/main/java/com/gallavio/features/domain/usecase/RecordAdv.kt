/*
 * Records an ad statistic through the statistics repository for each given ad id, tagging each
 * with the current user's id and the given type.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.AdvStatisticsRepository
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class RecordAdv @Inject constructor(
    private val repository: RemoteRepository,
    private val dao: AdvStatisticsRepository
) : UseCase<Unit, RecordAdv.Params>() {
    /**
     * An empty advIds list records nothing, and userInfo is read again for every id.
     */
    override fun run(params: Params) =
        params.advIds.forEach { advId ->
            dao.record(repository.userInfo.id, advId, params.type)
        }

    /**
     * [advIds] 广告id
     */
    data class Params(val advIds: List<Int>, val type: Int)
}
