/*
 * Actions for the search result screen: start a search for a text, or load the next page.
 */
package com.gallavio.features.presentation.market.search.result

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    override fun toString(): String = obfuscatedString

    data class Start(val text: String) : Action()
    data class NextPage(val intervalTime: Long = 0L) : Action()
}
