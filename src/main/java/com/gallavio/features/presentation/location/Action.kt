/*
 * Defines the single request the location screen can send: load details for an address and
 * location string pair.
 */
package com.gallavio.features.presentation.location

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : com.ww.roxie.BaseAction {

    data class GetDetail(val address: String, val location: String) : Action()

    override fun toString(): String = obfuscatedString
}
