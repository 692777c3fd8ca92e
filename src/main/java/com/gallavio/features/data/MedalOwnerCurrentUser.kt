/*
 * Flags each medal owner profile whose userId matches the user held by the fetcher's network,
 * changing the items in place.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.UserProfileInfo

internal class MedalOwnerCurrentUser(
        private val fetcher: MedalOwnerFetcher
) : (List<UserProfileInfo>) -> List<UserProfileInfo> {
    override operator fun invoke(profiles: List<UserProfileInfo>): List<UserProfileInfo> {
        profiles.forEach { info ->
            info.isCurrentUser = info.userId == fetcher.network.user.id
        }
        return profiles
    }
}
