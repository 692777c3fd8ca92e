/*
 * Posts an auth result for an order, sending the order string and the success flag converted by
 * toInt. The user that comes back is handed to UpdateUserFromAuthResult.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.toInt
import com.gallavio.features.domain.bean.UserInfo

class SubmitAuthResultAction(
    val network: RemoteRepository.Network,
    private val order: String,
    private val success: Boolean
) : (UserInfo) -> Unit {

    override fun invoke(user: UserInfo) {
        // UserInfo.empty() is passed as the first argument of invoke, ahead of the handler that
        // receives the returned user.
        network.api.submitAuthResult(body("order" to order, "result" to success.toInt()))
            .invoke(UserInfo.empty(), UpdateUserFromAuthResult(this))
    }
}
