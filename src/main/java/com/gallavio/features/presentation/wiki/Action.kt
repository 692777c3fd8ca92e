/*
 * Closed set of actions the wiki screen dispatches to its view model; its single member
 * LoadMainWiki requests the wiki list.
 */
package com.gallavio.features.presentation.wiki

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    /**
     * Initial action to load main wiki.
     */
    object LoadMainWiki : Action() {
        override fun toString(): String = obfuscatedString
    }

    override fun toString(): String = obfuscatedString
}
