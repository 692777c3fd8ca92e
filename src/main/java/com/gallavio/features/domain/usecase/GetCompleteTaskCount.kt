/*
 * Returns the completed-task count straight from RemoteRepository, taking no input (None) and
 * doing nothing beyond that single call.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class GetCompleteTaskCount @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<Int, None>() {

    override fun run(params: None): Int {
        return repository.getCompleteTaskCount()
    }

}
