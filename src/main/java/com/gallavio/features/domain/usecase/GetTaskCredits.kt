/*
 * Looks up the credits for one task by passing the task id from the params to the repository and
 * returning the Int it gives back.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

/**
 * Query credits of a task.
 */
class GetTaskCredits @Inject constructor(private val remote: RemoteRepository) :
        UseCase<Int, GetTaskCredits.Params>() {

    override fun run(params: Params): Int {
        return remote.getTaskCredits(params.taskId)
    }

    data class Params(val taskId: Int)

}
