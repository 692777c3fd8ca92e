/*
 * Logs in with a single code, passed to RemoteRepository.loginByWX, and returns the UserInfo that
 * call produces.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.UserInfo
import javax.inject.Inject

class LoginByWX @Inject constructor(
    private val repository: RemoteRepository,
): UseCase<UserInfo, LoginByWX.Params>() {
    override fun run(params: Params): UserInfo = repository.loginByWX(params.code)

    data class Params(
        val code: String,
    )
}
