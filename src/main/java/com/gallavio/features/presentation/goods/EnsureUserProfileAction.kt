/*
 * Wraps a profile callback as a function object and passes each user profile to it unchanged.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.features.domain.bean.UserProfileInfo

internal class EnsureUserProfileAction(private val action: ((UserProfileInfo) -> Unit)) :
    ((UserProfileInfo) -> Unit) {
    override fun invoke(profile: UserProfileInfo) = action(profile)
}
