/*
 * Logs in by posting mobile number, area code and password to userLogin, the same endpoint the
 * captcha login uses, with password in place of captcha. The device id is read at call time, and
 * PasswordLoginResultHandler stores the result through this action's network.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.utils.SmAntiHelper

internal class PasswordLoginAction(
    val network: RemoteRepository.Network,
    private val mobile: String,
    private val code: String,
    private val password: String,
) : () -> UserInfo {
    override fun invoke(): UserInfo {
        val deviceId = SmAntiHelper.getDeviceId()
        return network.api.userLogin(
            body(
                "mobile" to mobile,
                "areaCode" to code,
                "password" to password,
                "lastLoginType" to 1,
                "deviceId" to deviceId
            )
        )(
            default = UserInfo.empty(),
            transform = PasswordLoginResultHandler(this)
        )
    }
}
