/*
 * Binds by mobile: it posts the access token to bindByMobile and passes the user in the response
 * to BindByMobileUserLambda, which saves it through network.updateUser.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.UserInfo

/**
 * 手机号绑定逻辑。
 */
class BindByMobileLambda(
    private val network: RemoteRepository.Network,
    private val accessToken: String
) : (UserInfo) -> Unit {
    /**
     * 执行
     */
    override fun invoke(user: UserInfo) {

        invoke(network.api.bindByMobile(body(
            "accessToken" to accessToken)),
            UserInfo.empty(),
            BindByMobileUserLambda(network))
    }
}
