/*
 * Logs in by posting only an access token and the device id to the thirdMobileLogin endpoint.
 * Unlike the thirdLogin actions, it sends no platformType. MobileLoginResultHandler stores the
 * returned user through this action's network.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.utils.SmAntiHelper

internal class MobileLoginAction(
    val network: RemoteRepository.Network,
    private val accessToken: String,
) : () -> UserInfo {
    override fun invoke(): UserInfo {
        val deviceId = SmAntiHelper.getDeviceId()
        return network.api.thirdMobileLogin(
            body(
                "accessToken" to accessToken,
                "lastLoginType" to 1,
                "deviceId" to deviceId
            )
        )(
            default = UserInfo.empty(),
            transform = MobileLoginResultHandler(this)
        )
    }
}
