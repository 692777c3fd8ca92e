/*
 * Sends a score update for one item to the remote repository and returns the Int it gives back,
 * picking the repository call by the item's ActiveType.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.ActiveType
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

/**
 * 更新动态得分
 */
class UpdateActiveScore @Inject constructor(private val repository: RemoteRepository)
    : UseCase<Int, UpdateActiveScore.Params>() {

    override fun run(params: Params) = when (params.activeType) {
        // For this type only the id is sent, so fishpondId and fromType are ignored.
        ActiveType.KEEP_FISH_CIRCLE_SCORE_TYPE -> repository.updateAttentionScore(params.id)
        else -> repository.updateActiveScore(params.id, params.fishpondId, params.activeType, params.fromType)
    }

    data class Params(
            val id: Int,
            val fishpondId: Int,
            val activeType: ActiveType,
            val fromType: Int
    )
}
