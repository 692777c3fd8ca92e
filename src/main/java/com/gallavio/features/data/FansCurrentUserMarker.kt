/*
 * Sets isCurrentUser in place on each fan profile whose userId equals the given user's id, clears
 * it on the rest, and returns the same list.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.bean.UserProfileInfo

internal class FansCurrentUserMarker(private val user: UserInfo) :
    (List<UserProfileInfo>) -> List<UserProfileInfo> {
    override fun invoke(profiles: List<UserProfileInfo>): List<UserProfileInfo> {
        profiles.forEach { it.isCurrentUser = it.userId == user.id }
        return profiles
    }
}
