/*
 * Lists the actions the fishpond presentation layer accepts: fetch interested fishponds, or start
 * with one fishpond's id.
 */
package com.gallavio.features.presentation.fishpond

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

    override fun toString(): String = obfuscatedString

    object GetFishpondInterested : Action()

    data class Start(val fishpondId: Int) : Action() {

        /**
         * Replaces the generated data-class string, so fishpondId does not appear.
         */
        override fun toString(): String = obfuscatedString
    }

}
