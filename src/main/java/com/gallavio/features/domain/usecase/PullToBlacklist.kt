/*
 * Passes the user id straight to the remote repository's blacklist call and returns that call's
 * result.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class PullToBlacklist @Inject constructor(
    private val remote: RemoteRepository
) : UseCase<Unit, PullToBlacklist.Params>() {
    override fun run(params: Params) = remote.pullToBlacklist(params.userId)

    data class Params(val userId: Int)
}
