/*
 * Holds the immutable screen state that the view model's reducer builds, starting from idle: the
 * last change, the loaded items, any failure and whether a reload is needed.
 */
package com.gallavio.features.presentation.interest

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.ww.roxie.BaseState

data class State(
        val change: Change,
        val items: List<FishpondDetailInfo> = emptyList(),
        val failure: Throwable? = null,
        val needReload: Boolean = false
) : BaseState {

    /**
     * Prints only the number of items, not their contents.
     */
    override fun toString(): String {
        return "${obfuscatedString}: (change: ${change.present}, items: ${items.size}" +
                "failure: $failure,needReload: $needReload)"
    }

    companion object {
        val idle = State(change = Change.Idle)
    }

}
