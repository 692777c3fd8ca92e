/*
 * Forwards an order string and a boolean authentication result straight to the remote repository,
 * with no checks or conversion before the call.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class SubmitAuthSuccess @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SubmitAuthSuccess.Params>() {

    data class Params(val order: String, val result: Boolean)

    override fun run(params: Params) {
        repository.submitAuthResult(params.order, params.result)
    }
}
