/*
 * Sends a single reasons string to the remote repository unchanged, and run returns whatever that
 * call returns, typed as Unit.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class SubmitCancelReason @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SubmitCancelReason.Params>() {

    data class Params(val reasons: String)

    override fun run(params: Params) = repository.submitCancelReason(params.reasons)

}
