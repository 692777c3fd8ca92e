/*
 * Use case that adds credits to a question's reward and then loads that question again.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ProductionInfo
import javax.inject.Inject

class AppendReward @Inject constructor(private val repository: RemoteRepository)
    : UseCase<ProductionInfo, AppendReward.Params>() {

    override fun run(params: Params): ProductionInfo {
        repository.appendReward(params.id, params.credits)
        // Read back after the append, so the caller gets the question as the server returns it
        // after the change.
        return repository.getQuestionById(params.id)
    }

    data class Params(val id: Int, val credits: Int)
}
