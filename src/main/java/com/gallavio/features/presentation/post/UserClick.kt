/*
 * Opens a user's page for a tapped profile by passing only its userId to the host fragment's
 * navigator.
 */
package com.gallavio.features.presentation.post

import com.gallavio.features.domain.bean.UserProfileInfo

class UserClick(private val callbacks: PostAdapterCallbacks) : (UserProfileInfo) -> Unit {

    override fun invoke(user: UserProfileInfo) {
        callbacks.fragment.navigator.toUserFragment(callbacks.fragment, user.userId)
    }

}
