/*
 * Passes the chosen login platform to the repository's unbind call and returns Unit.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.LoginPlatform
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class UnbindAccount @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<Unit, UnbindAccount.Params>() {

    override fun run(params: Params) {
        repository.unbindAccount(params.platform)
    }

    data class Params(
        val platform: LoginPlatform
    )

}
