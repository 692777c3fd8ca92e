/*
 * Models the outcomes the user-profile state reacts to: progress markers, loaded data, a like
 * count and failures.
 */
package com.gallavio.features.presentation.user

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.UserProfileInfo

sealed class Change : BaseChange {

    object Loading : Change()

    object Idle : Change()

    object Saving : Change()

    object Saved : Change()

    data class UserProfile(val profile: UserProfileInfo) : Change()

    data class CleanLikeCount(val count: Int) : Change()

    data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()

    object DisableCleaned : Change()

    /**
     * True only for a Failure whose needReload flag is set; every other change gives false.
     */
    fun needReload() = this is Failure && needReload

    override fun toString(): String = getObfuscatedString()
}
