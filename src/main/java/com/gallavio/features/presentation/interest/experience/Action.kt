/*
 * Defines Start, the only action the experience screen sends to its view model.
 */
package com.gallavio.features.presentation.interest.experience

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

    override fun toString(): String {
        return obfuscatedString
    }

    object Start : Action()
}
