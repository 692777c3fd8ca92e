/*
 * Removes one user, identified by the integer id in Params, from the blacklist with a single
 * remote repository call.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class RemoveFromBlacklist @Inject constructor(private val remote: RemoteRepository) : UseCase<Unit, RemoveFromBlacklist.Params>() {
    override fun run(params: Params) {
        remote.removeFromBlacklist(params.userId)
    }
    data class Params(val userId: Int)
}
