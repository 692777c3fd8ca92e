/*
 * Replaces the alpha byte of an ARGB colour int and keeps its red, green and blue bytes.
 */
package com.gallavio.core.extension

import kotlin.math.round

fun Int.withAlpha(alpha: Float): Int {
    // Scales a fraction to 0..255 and rounds it. For example, 0.5 becomes 127.5, which rounds to
    // 128.
    return withAlpha(round((alpha * 255).toDouble()).toFloat().toInt())
}

fun Int.withAlpha(alpha: Int): Int {
    // Only the low 8 bits of alpha are moved into the top byte, so 256 becomes 0. For example,
    // 0xFF336699 with alpha 0x80 becomes 0x80336699.
    return (alpha and 0xff shl 24) + (this and 0xffffff)
}
