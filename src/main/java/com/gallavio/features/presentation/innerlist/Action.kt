/*
 * Defines the requests a roxie store accepts: refresh the current page, load the next page, or
 * fetch a list for given Params.
 */
package com.gallavio.features.presentation.innerlist

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    object RefreshPage : Action()

    object LoadNextPage : Action()

    // When invoke new Intent to this store.
    data class GetList(val params: Params) : Action()

    override fun toString() = obfuscatedString
}
