/*
 * Inputs the item list view model accepts: a Start carrying the list type and ids, then paging and
 * refresh requests.
 */
package com.gallavio.features.presentation.itemlist

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    data class Start(val type: ItemType, val id: Int, val fishpondId: Int) : Action()
    object LoadNextPage : Action()

    object RefreshPage : Action()

    override fun toString() = obfuscatedString
}
