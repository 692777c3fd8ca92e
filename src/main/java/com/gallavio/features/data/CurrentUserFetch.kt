/*
 * Loads the logged-in user in a fixed order. It reads the saved token from network.prefs and
 * rejects an empty one as unauthorized. It then posts the token to TokenRepository.token before
 * requesting the current user. The result is passed through CurrentUserLogin.
 */
package com.gallavio.features.data

import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.UserInfo
import kotlin.TypeCastException

class CurrentUserFetch(private val network: RemoteRepository.Network) : () -> UserInfo {

    override fun invoke(): UserInfo {
        val prefs = network.prefs
        // A null from prefs throws TypeCastException despite the empty default, while an empty
        // string goes on to the Unauthorized check below.
        val token = prefs.getString("token", String.empty())
            ?: throw TypeCastException("null cannot be cast to non-null type kotlin.String")
        // A missing stored token means the user is not logged in
        if (token.isEmpty()) {
            throw Failure.Unauthorized
        }
        TokenRepository.token.postValue(token)
        return network.api.getCurrentUser()(UserInfo.empty(), CurrentUserLogin(network))
    }


}
