/*
 * Logs in with a mobile number, code and password, passing them in that order to
 * RemoteRepository.loginByPassword and returning its UserInfo without further processing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.UserInfo
import javax.inject.Inject

class LoginByPassword @Inject constructor(
    private val repository: RemoteRepository,
): UseCase<UserInfo, LoginByPassword.Params>() {
    override fun run(params: Params): UserInfo = repository.loginByPassword(params.mobile, params.code, params.password)

    data class Params(
        val mobile: String,
        val code: String,
        val password: String,
    )
}
