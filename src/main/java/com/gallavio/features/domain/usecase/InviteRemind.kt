/*
 * Calls repository.inviteRemind with Params.id; the result type is Unit, so no data flows back to
 * the caller.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class InviteRemind @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<Unit, InviteRemind.Params>() {

    override fun run(params: Params) = repository.inviteRemind(params.id)

    data class Params(val id: Int)
}
