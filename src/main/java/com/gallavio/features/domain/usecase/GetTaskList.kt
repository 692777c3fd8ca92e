/*
 * Fetches the task center data from the repository with no input, returning the repository's
 * TaskCenterInfo as it is without filtering or caching.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.TaskCenterInfo
import javax.inject.Inject

/**
 * Query task list.
 */
class GetTaskList @Inject constructor(private val repository: RemoteRepository) :
        UseCase<TaskCenterInfo, None>() {

    override fun run(params: None): TaskCenterInfo {
        return repository.getTaskList()
    }
}
