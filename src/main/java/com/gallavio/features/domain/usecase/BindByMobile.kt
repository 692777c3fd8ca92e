/*
 * Binds by mobile through the remote repository, sending only the access token and returning
 * nothing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class BindByMobile @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, BindByMobile.Params>() {

    /**
     * The token is forwarded unchanged, with no empty check here.
     */
    data class Params(val accessToken: String)

    override fun run(params: Params) {
        repository.bindByMobile(params.accessToken)
    }
}
