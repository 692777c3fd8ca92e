/*
 * Logs in by posting a Weibo openId and access token to the thirdLogin endpoint, tagged with the
 * WEIBO platform name and the device id read at call time. WeiboLoginResultHandler then stores the
 * token and user through this action's network.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.utils.SmAntiHelper

internal class WeiboLoginAction(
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
                "platformType" to LoginPlatform.WEIBO.name,
                "lastLoginType" to 1,
                "deviceId" to deviceId
            )
        )(default = UserInfo.empty(),
             transform = WeiboLoginResultHandler(this))
    }
}
