/*
 * Flags a fetched profile as the current user's when its userId matches the given user's id. Only
 * in that case does it store the profile as the network's cached profile, so other users' profiles
 * leave that cache unchanged.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.bean.UserProfileInfo

internal class ProfileCurrentUserMarker(
    private val owner: UserProfileFetcher,
    private val user: UserInfo
) : (UserProfileInfo) -> UserProfileInfo {
    override fun invoke(profile: UserProfileInfo): UserProfileInfo {
        profile.isCurrentUser = profile.userId == user.id
        if (profile.isCurrentUser)
            owner.network.profile = profile
        return profile
    }
}
