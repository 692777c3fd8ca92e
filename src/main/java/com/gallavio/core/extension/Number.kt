/*
 * Formatting and unit-conversion helpers for numbers: compact counts, prices, digit counts,
 * trimmed float strings, dp/sp conversions using the system display metrics, and hex colour
 * strings.
 */
package com.gallavio.core.extension

import android.content.res.Resources
import android.util.TypedValue
import java.math.BigDecimal

/**
 * Anchored at the end, the lazy 0+? still spans every trailing zero.
 */
private val trailingZerosRegex by lazy { "0+?$".toRegex() }
private val trailingPointRegex by lazy { "[.]$".toRegex() }

val Int.probable: String
    get() = when {
        this < 1000 -> toString()
        // 1500 gives "1.5k" and 12345 gives "1.2w"; negatives stay plain since they are below
        // 1000.
        this < 10000 -> "%.1fk".format(this / 1_000f)
        else -> "%.1fw".format(this / 10_000f)
    }

val Int.longProbable: String
    get() = when {
        this < 10000 -> toString()
        else -> "%.1f万".format(this / 10_000f)
    }

fun Int.probable(limit: Limit = Limit.Hundred) = limit.getResult(this)

val BigDecimal.price: String
    get() = when {
        // Negatives clamp to "0"; 1.500 gives "1.5", and toPlainString keeps 100 from printing as
        // 1E+2.
        this < BigDecimal.ZERO -> "0"
        else -> stripTrailingZeros().toPlainString()
    }

val Int.numberOfDigits: Int
    get() {
        var digits = this
        var count = 0
        // The do-while makes 0 count as one digit; -123 gives 3 because division truncates toward
        // zero.
        do {
            digits /= 10
            count++
        } while (digits != 0)
        return count
    }

fun Float.format(format: String) = format.format(this).run {
    // Trimming only runs when a point exists, so "100" keeps its zeros while "2.00" becomes "2".
    if (indexOf(".") > 0) replace(trailingZerosRegex, "").replace(trailingPointRegex, "") else this
}

val Number.dp: Int
    get() = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics))
val Number.dpf: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)
val Number.toDP: Float
    get() = toFloat() / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics)

val Number.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics)
val Number.toSP: Float
    get() = toFloat() / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, Resources.getSystem().displayMetrics)

/**
 * Only the low 24 bits are kept, dropping alpha: 0xFF123456 gives "#123456".
 */
val Int.color: String get() = "#%06X".format(0xFFFFFF and this)

fun Boolean.toInt() = if (this) 1 else 0
