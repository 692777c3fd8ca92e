/*
 * Requests a captcha through RemoteRepository, forwarding mobile, code and CaptchaType from Params
 * in that order and returning the repository's string unchanged, with no checks on the inputs.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.CaptchaType
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class GetCaptcha @Inject constructor(private val repository: RemoteRepository) : UseCase<String, GetCaptcha.Params>() {

  override fun run(params: Params): String = repository.getCaptcha(params.mobile, params.code, params.type)

  data class Params(val mobile: String, val code: String, val type: CaptchaType)
}
