/*
 * Returns one shared zero-length array, so callers get an empty result without a new allocation.
 */
package com.gallavio.core.extension

fun emptyByteArray(): ByteArray = EMPTY_BYTE_ARRAY

private val EMPTY_BYTE_ARRAY = ByteArray(0)
