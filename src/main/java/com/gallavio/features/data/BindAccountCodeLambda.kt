/*
 * Binds a third-party account by authorization code: it posts the code and platform name to
 * thirdBind, then fetches the current user and passes it to BindAccountCodeUserLambda, which
 * stores it via network.updateUser.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.UserInfo

/**
 * 绑定。
 */
class BindAccountCodeLambda(
    private val network: RemoteRepository.Network,
    private val code: String,
    private val platform: LoginPlatform
) : (UserInfo) -> Unit {
    /**
     * 执行
     */
    override fun invoke(user: UserInfo) {

        invoke(network.api.thirdBind(body(
            "code" to code,
            "platformType" to platform.name)))

        invoke(network.api.getCurrentUser(), UserInfo.empty(), BindAccountCodeUserLambda(network))
    }
}
