/*
 * Passes a new mobile number, together with its code and captcha, to the remote repository and
 * returns nothing, so any failure can only come from that call.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

/**
 * 更改手机号
 */
class UpdateMobile @Inject constructor(private val repository: RemoteRepository)
    : UseCase<Unit, UpdateMobile.Params>() {

    override fun run(params: Params) {
        repository.updateUserMobile(params.mobile, params.code, params.captcha)
    }

    data class Params(
        val mobile: String,
        val code: String,
        val captcha: String
    )
}
