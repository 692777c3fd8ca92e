/*
 * Passes the user fetched after an unbind to the action's network updateUser and returns what it
 * gives back.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.UserInfo

class UpdateUserFromUnbind(private val action: UnbindAccountAction) : (UserInfo) -> UserInfo {

    override fun invoke(user: UserInfo): UserInfo {
        return action.network.updateUser(user)
    }
}
