/*
 * Sends a mobile number, a code and a captcha to the remote repository's cancel-captcha check and
 * returns nothing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class CheckCancelCaptcha @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, CheckCancelCaptcha.Params>() {

    /**
     * The three strings are forwarded in this order with no empty check.
     */
    data class Params(val mobile: String, val code: String, val captcha: String)

    override fun run(params: Params) {
        repository.checkCancelCaptcha(params.mobile, params.code, params.captcha)
    }
}
