/*
 * Logs in with an access token alone, handing it to RemoteRepository.loginByMobile and returning
 * the resulting UserInfo unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.UserInfo
import javax.inject.Inject

class LoginByMobile @Inject constructor(
    private val repository: RemoteRepository,
): UseCase<UserInfo, LoginByMobile.Params>() {
    override fun run(params: Params): UserInfo = repository.loginByMobile(params.accessToken)

    data class Params(
        val accessToken: String,
    )
}
