/*
 * Defines the two requests the interest screen can issue: load the fishpond list, or submit the
 * set of chosen fishponds.
 */
package com.gallavio.features.presentation.interest

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

    object GetFishpondList : Action()

    data class SubmitSelected(val selectedItems: Set<FishpondDetailInfo>) : Action()

    override fun toString(): String = obfuscatedString
}
