/*
 * Claims credits for one task id through the remote repository; the use case yields Unit, so any
 * result of that call is discarded.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class ClaimCredits @Inject constructor(private val repository: RemoteRepository) :
    UseCase<Unit, ClaimCredits.Params>() {
    override fun run(params: Params) {
        repository.claimCredits(params.taskId)
    }

    data class Params(val taskId: Int)
}
