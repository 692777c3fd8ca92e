/*
 * Maps a locale to Chinese or, for any other language, English.
 */
package com.gallavio.core.extension

import java.util.Locale

fun Locale.language() = when (this.language) {
    "zh" -> "chinese"
    else -> "english"
}

fun Locale.shortLanguage() = when (this.language) {
    "zh" -> "zh"
    else -> "en"
}
