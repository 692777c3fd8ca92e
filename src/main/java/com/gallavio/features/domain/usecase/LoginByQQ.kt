/*
 * Logs in with an open id and access token by passing them to RemoteRepository.loginByQQ and
 * returning the UserInfo it produces.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.UserInfo
import javax.inject.Inject

class LoginByQQ @Inject constructor(
    private val repository: RemoteRepository,
): UseCase<UserInfo, LoginByQQ.Params>() {
    override fun run(params: Params): UserInfo = repository.loginByQQ(params.openId, params.accessToken)

    data class Params(
        val openId: String,
        val accessToken: String,
    )
}
