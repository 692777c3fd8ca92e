/*
 * Binds a third-party account from an openId and access token: it posts both with the platform
 * name to thirdBind, then fetches the current user and hands it to BindAccountThirdBindUserLambda,
 * which saves it through network.updateUser.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.UserInfo

/**
 * 第三方绑定逻辑。
 */
class BindAccountThirdBindLambda(
    private val network: RemoteRepository.Network,
    private val openId: String,
    private val accessToken: String,
    private val platform: LoginPlatform
) : (UserInfo) -> Unit {
    /**
     * 执行
     */
    override fun invoke(user: UserInfo) {

        invoke(network.api.thirdBind(body(
            "openId" to openId,
            "accessToken" to accessToken,
            "platformType" to platform.name)))

        invoke(network.api.getCurrentUser(), UserInfo.empty(), BindAccountThirdBindUserLambda(network))
    }
}
