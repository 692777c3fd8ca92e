/*
 * Defines the requests the spike goods list accepts: load the first page for an activity id, load
 * the next page, or refresh.
 */
package com.gallavio.features.presentation.market.spike

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    override fun toString(): String = "${obfuscatedString}"

    data class GetFirstPage(val activityId: Int) : Action()
    object LoadNextPage : Action()
    object RefreshPage : Action()
}
