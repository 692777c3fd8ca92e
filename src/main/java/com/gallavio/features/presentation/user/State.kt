/*
 * Immutable snapshot that OtherUserFragment renders: change says what happened, and profile
 * defaults to an empty profile so rendering skips it until real data arrives.
 */
package com.gallavio.features.presentation.user

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.UserProfileInfo
import com.ww.roxie.BaseState

/**
 * @param change see more [Change].
 */
data class State(

    val change: Change,

    val profile: UserProfileInfo = UserProfileInfo.empty(),
    val cleanLikeCount: Int = 0,
    val failure: Throwable? = null

): BaseState {

    override fun toString() = "$obfuscatedString: (${change.present} user: ${profile.id}, cleanLikeCount:" +
            " $cleanLikeCount, failure: $failure)"

    companion object {

        /**
         * Starting state with Idle change and default fields.
         */
        val idle: State = State(change = Change.Idle)
    }
}
