/*
 * Logs in through the thirdLogin endpoint with a single code instead of an openId and access
 * token, tagged with the WEIXIN platform name and the device id. WxLoginResultHandler stores the
 * result through this action's network.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.utils.SmAntiHelper

internal class WxLoginAction(
    val network: RemoteRepository.Network,
    private val code: String,
) : () -> UserInfo {
    override fun invoke(): UserInfo {
        val deviceId = SmAntiHelper.getDeviceId()
        return network.api.thirdLogin(
            body(
                "code" to code,
                "platformType" to LoginPlatform.WEIXIN.name,
                "lastLoginType" to 1,
                "deviceId" to deviceId
            )
        )(default = UserInfo.empty(),
             transform = WxLoginResultHandler(this))
    }
}
