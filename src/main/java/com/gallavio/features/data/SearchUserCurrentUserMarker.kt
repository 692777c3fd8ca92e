/*
 * Marks, in place, every profile in a user search result whose id equals the given user's id, then
 * returns the same list.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.bean.UserProfileInfo

class SearchUserCurrentUserMarker(private val user: UserInfo) : (List<UserProfileInfo>) -> List<UserProfileInfo> {

    override fun invoke(profiles: List<UserProfileInfo>): List<UserProfileInfo> {
        profiles.forEach { info -> info.isCurrentUser = info.id == user.id }
        return profiles
    }
}
