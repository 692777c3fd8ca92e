/*
 * Logs a user in with mobile number, area code and captcha by posting them, with the device id
 * read at call time, to the userLogin endpoint. An empty UserInfo is passed as the default, and
 * CaptchaLoginResultHandler reaches back through this action's public network to store the result.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.utils.SmAntiHelper

internal class CaptchaLoginAction(
    val network: RemoteRepository.Network,
    private val mobile: String,
    private val code: String,
    private val captcha: String,
) : () -> UserInfo {
    override fun invoke(): UserInfo {
        val deviceId = SmAntiHelper.getDeviceId()
        return network.api.userLogin(
            body(
                "mobile" to mobile,
                "areaCode" to code,
                "captcha" to captcha,
                "lastLoginType" to 1,
                "deviceId" to deviceId
            )
        )(
            default = UserInfo.empty(),
            transform = CaptchaLoginResultHandler(this)
        )
    }
}
