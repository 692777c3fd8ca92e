package com.gallavio.features.data

import com.gallavio.features.domain.bean.UserInfo

/**
 * 第三方绑定逻辑。
 */
class BindAccountCodeUserLambda(
    private val network: RemoteRepository.Network
) : (UserInfo) -> UserInfo {
    /**
     * 执行
     */
    override fun invoke(user: UserInfo) = network.updateUser(user)
}
