/*
 * Claims one task by id through the remote repository and yields Unit, whatever claimTask returns.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class ClaimTask @Inject constructor(private val repository: RemoteRepository) :
    UseCase<Unit, ClaimTask.Params>() {
    override fun run(params: Params) {
        repository.claimTask(params.taskId)
    }

    data class Params(val taskId: Int)
}
