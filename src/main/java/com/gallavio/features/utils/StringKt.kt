/*
 * Parses an integer id, dropping any prefix up to the first underscore; for example "img_42" gives
 * 42.
 */
@file:JvmName("StringKt")

package com.gallavio.features.utils

internal fun String.toId() = when {
    indexOf("_") > 0 -> substring(indexOf("_") + 1).toInt()
    else -> toInt()
}
