/*
 * Turns an Int into id text, prefixing symbol and an underscore when set.
 */
package com.gallavio.features.utils

fun Int.aliasId(): String {
    val symbol = ""
    return if (symbol.isNotEmpty()) {
        symbol + '_' + this
    } else {
        this.toString()
    }
}
