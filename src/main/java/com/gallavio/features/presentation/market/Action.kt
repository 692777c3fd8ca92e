/*
 * Sealed set of singleton BaseAction requests: refresh, load the first or next page, fetch the
 * detail and refresh spike activity.
 */
package com.gallavio.features.presentation.market

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    override fun toString(): String = obfuscatedString

    object Refresh : Action()

    object LoadFirstPage : Action()

    object LoadNextPage : Action()

    object GetDetail : Action()

    object RefreshSpikeActivity : Action()
}
