/*
 * Hands the fetched user to network.updateUser first, then returns whatever network.updateLogin
 * produces for it.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.UserInfo

class CurrentUserLogin(private val network: RemoteRepository.Network) : (UserInfo) -> UserInfo {

    override fun invoke(user: UserInfo): UserInfo {
        network.updateUser(user)
        return network.updateLogin(user)
    }


}
