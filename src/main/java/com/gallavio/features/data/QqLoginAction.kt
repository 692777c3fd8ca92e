/*
 * Logs in by posting a QQ openId and access token to the thirdLogin endpoint, tagged with the QQ
 * platform name and the device id. QqLoginResultHandler then stores the token and user through
 * this action's network.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.utils.SmAntiHelper

internal class QqLoginAction(
    val network: RemoteRepository.Network,
    private val openId: String,
    private val accessToken: String,
) : () -> UserInfo {
    override fun invoke(): UserInfo {
        val deviceId = SmAntiHelper.getDeviceId()
        return network.api.thirdLogin(
            body(
                "openId" to openId,
                "accessToken" to accessToken,
                "platformType" to LoginPlatform.QQ.name,
                "lastLoginType" to 1,
                "deviceId" to deviceId
            )
        )(default = UserInfo.empty(),
             transform = QqLoginResultHandler(this))
    }
}
