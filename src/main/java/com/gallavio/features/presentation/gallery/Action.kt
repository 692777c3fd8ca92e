/*
 * Defines the gallery's single action, Start, whose flags both default to false, so a bare Start()
 * sets neither filter.
 */
package com.gallavio.features.presentation.gallery

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    override fun toString(): String = this.obfuscatedString

    data class Start(val onlyImage: Boolean = false, val onlyStatic: Boolean = false) : Action() {
        override fun toString(): String = this.obfuscatedString
    }
}
