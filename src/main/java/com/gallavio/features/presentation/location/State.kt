/*
 * Holds the location screen's snapshot: the last applied change, the last loaded detail and the
 * last error, starting idle with empty detail.
 */
package com.gallavio.features.presentation.location

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.LocationDetailInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val detail: LocationDetailInfo = LocationDetailInfo.empty(),
    val failure: Throwable? = null
) : BaseState {

    override fun toString(): String {
        return "$obfuscatedString: (${change.present} detail: ${detail}failure: $failure)"
    }

    companion object {
        /**
         * Starting value for the view model: Idle, empty detail, no failure.
         */
        val idle = State(Change.Idle)
    }
}
