/*
 * Logs in with a mobile number, code and captcha by passing all three to
 * RemoteRepository.loginByCaptcha and returning the UserInfo it gives back.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.UserInfo
import javax.inject.Inject

class LoginByCaptcha @Inject constructor(
    private val repository: RemoteRepository,
): UseCase<UserInfo, LoginByCaptcha.Params>() {
    override fun run(params: Params): UserInfo = repository.loginByCaptcha(params.mobile, params.code, params.captcha)

    data class Params(
        val mobile: String,
        val code: String,
        val captcha: String,
    )
}
