/*
 * Passes the user returned by the auth-result request to the action's network updateUser and
 * returns what it gives back.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.UserInfo

class UpdateUserFromAuthResult(private val action: SubmitAuthResultAction) : (UserInfo) -> UserInfo {

    override fun invoke(user: UserInfo): UserInfo {
        return action.network.updateUser(user)
    }
}
