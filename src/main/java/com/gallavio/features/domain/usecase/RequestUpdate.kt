/*
 * Use case that forwards an author id to the remote repository's update request and returns that
 * call's result unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class RequestUpdate @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, RequestUpdate.Params>() {

    data class Params(val authorId: Int)

    override fun run(params: Params) = repository.requestUpdate(params.authorId)
}
