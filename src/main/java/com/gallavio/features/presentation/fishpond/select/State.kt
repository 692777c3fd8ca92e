/*
 * Holds the immutable screen state that the reducer copies on each Change. Its default instance
 * serves as the view model's initial state.
 */
package com.gallavio.features.presentation.fishpond.select

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.FishpondPickInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change = Change.Idle,
    val pick: FishpondPickInfo = FishpondPickInfo.empty(),
    val fishpondId: Int = -1,
    val failure: Throwable? = null,
    val needReload: Boolean = false
) : BaseState {
    companion object { val idle = State() }
    /**
     * Logs only the sizes of the pick lists, not their contents.
     */
    override fun toString(): String {
        return "$obfuscatedString: (change: ${change.present}, interested: ${pick.interested.size},choiceness: ${pick.choiceness.size},fishpond: ${fishpondId},  failure: $failure, needReload: $needReload)"
    }
}
