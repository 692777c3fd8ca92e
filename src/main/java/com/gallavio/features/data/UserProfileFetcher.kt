/*
 * Loads one user's profile by id and hands it to ProfileCurrentUserMarker, which flags it and
 * caches it when it belongs to the given user.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.bean.UserProfileInfo

internal class UserProfileFetcher(val network: RemoteRepository.Network, private val userId: Int) :
    (UserInfo) -> UserProfileInfo {
    override fun invoke(user: UserInfo): UserProfileInfo {
        // A negative id requests the profile of the logged-in user
        return network.api.getUserProfile(query("userId" to if (userId < 0) user.id else userId))(
            default = UserProfileInfo.empty(),
            transform = ProfileCurrentUserMarker(this, user)
        )
    }
}
