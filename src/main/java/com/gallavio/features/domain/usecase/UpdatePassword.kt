/*
 * Sends a password change to the remote repository, passing the mobile number, code, new password
 * and captcha along with an UpdatePasswordOperator.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.data.UpdatePasswordOperator

import javax.inject.Inject

/**
 * 修改密码
 */
class UpdatePassword @Inject constructor(private val repository: RemoteRepository)
    : UseCase<Unit, UpdatePassword.Params>() {

    override fun run(params: Params) {
        // The operator is sent as its value property, not as the enum itself.
        repository.updateUserPwd(params.mobile, params.code, params.password, params.captcha, params.operator.value)
    }

    data class Params(
        val mobile: String,
        val code: String,
        val password: String,
        val captcha: String,
        val operator: UpdatePasswordOperator
    )
}
