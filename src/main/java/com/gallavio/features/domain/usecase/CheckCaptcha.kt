/*
 * Sends a mobile number, a code and a captcha to the remote repository's checkCaptcha call and
 * returns nothing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class CheckCaptcha @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, CheckCaptcha.Params>() {

    /**
     * Unlike CheckCancelCaptcha, Params here is a plain class without value equality.
     */
    class Params(val mobile: String, val code: String, val captcha: String)

    override fun run(params: Params) {
        repository.checkCaptcha(params.mobile, params.code, params.captcha)
    }
}
