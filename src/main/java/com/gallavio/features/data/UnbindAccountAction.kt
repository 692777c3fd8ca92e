/*
 * Removes a third-party account binding and then refreshes the stored user from the server.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.UserInfo

class UnbindAccountAction(
    val network: RemoteRepository.Network,
    private val platform: LoginPlatform
) : (UserInfo) -> Unit {

    override fun invoke(user: UserInfo) {
        // A null open id is sent as an empty string, and the platform goes by its enum name.
        network.api.thirdUnbind(
            body(
                "openId" to platform.getOpenId(user).orEmpty(),
                "platformType" to platform.name
            )
        ).invoke()
        // This runs after the unbind request, so the fetched user reflects the removed binding
        // when passed to updateUser.
        network.api.getCurrentUser().invoke(UserInfo.empty(), UpdateUserFromUnbind(this))
    }
}
