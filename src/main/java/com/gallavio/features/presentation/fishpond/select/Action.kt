/*
 * User intents for choosing a fishpond: load the list of fishponds, or select one by its id.
 */
package com.gallavio.features.presentation.fishpond.select

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

    object GetFishponds : Action()

    data class SelectFishpond(val fishpondId: Int) : Action()

    override fun toString(): String = this.obfuscatedString
}
