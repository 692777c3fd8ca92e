/*
 * Stores the user returned by mobile binding via network.updateUser, returning Unit rather than
 * the updated user.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.UserInfo

/**
 * 手机号绑定后更新用户信息。
 */
class BindByMobileUserLambda(
    private val network: RemoteRepository.Network
) : (UserInfo) -> Unit {
    /**
     * 执行
     */
    override fun invoke(user: UserInfo) {
        network.updateUser(user)
    }
}
