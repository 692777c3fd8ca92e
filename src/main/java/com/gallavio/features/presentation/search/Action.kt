/*
 * Declares the requests the search screen can dispatch, with one object or data class for each
 * kind of request.
 */
package com.gallavio.features.presentation.search

import com.gallavio.core.extension.getObfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    override fun toString() = getObfuscatedString(this)

    object CancelSearch : Action()
    object ClearHistory : Action()
    object GetHotTopics : Action()
    data class GetHistory(val type: Int) : Action()
    data class Search(val text: String) : Action() {
        // Redeclared because a data class otherwise generates its own toString, and that one would
        // print the search text.
        override fun toString() = getObfuscatedString(this)
    }
}
