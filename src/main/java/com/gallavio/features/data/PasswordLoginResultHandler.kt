/*
 * Through the owning action's network, stores the token first, then the user, and returns whatever
 * updateLogin gives back.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.UserInfo

internal class PasswordLoginResultHandler(private val owner: PasswordLoginAction) :
    (UserInfo) -> UserInfo {
    override fun invoke(user: UserInfo): UserInfo {
        owner.network.updateToken(user)
        owner.network.updateUser(user)
        return owner.network.updateLogin(user)
    }
}
