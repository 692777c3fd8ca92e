/*
 * Immutable snapshot of the splash data, replaced through copy in the reducer. idle holds
 * Change.Idle, an empty user, no interest, selection -1 and no failure.
 */
package com.gallavio.features.presentation.splash

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.UserInfo
import com.ww.roxie.BaseState

data class State constructor(
    val change: Change,
    val user: UserInfo = UserInfo.empty(),
    val fishpondInterest: Boolean = false,
    val fishpondSelected: Int = -1,
    val failure: Throwable? = null
) : BaseState {

    /**
     * Only the user's nickname is printed, not the whole user.
     */
    override fun toString() = "${this.obfuscatedString}: (${change.present}, user: ${user.nickname}, fishpondInterest: $fishpondInterest, fishpondSelected: $fishpondSelected, failure: $failure)"

    companion object {

        val idle: State = State(Change.Idle)
    }
}
