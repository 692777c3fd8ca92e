/*
 * Lists the user-profile screen's inputs as a closed set of actions, each carrying only the values
 * its step needs.
 */
package com.gallavio.features.presentation.user

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.features.data.Gender
import com.ww.roxie.BaseAction
import java.util.Date

sealed class Action : BaseAction {

    data class GetUserProfile(val userId: Int) : Action()

    data class UpdateUserProfile(val userId: Int) : Action()

    data class SaveGender(val gender: Gender) : Action()

    data class SaveBirthday(val birthday: Date) : Action()

    /**
     * Province and city travel together, so one action saves both.
     */
    data class SaveLocation(val province: String, val city: String) : Action()

    object GetCleanLikeCount : Action()

    object CleanDisableLike : Action()

    override fun toString(): String = getObfuscatedString()
}
