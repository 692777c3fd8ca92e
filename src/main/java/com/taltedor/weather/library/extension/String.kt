/*
 * Adds String.empty() on the companion, returning an empty literal.
 */
package com.taltedor.weather.library.extension

fun String.Companion.empty(): String = ""
