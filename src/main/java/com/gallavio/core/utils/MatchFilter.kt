package com.gallavio.core.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only the typed characters that match [regex] one by one.
 */
class MatchFilter(private val regex: Regex) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end)
        val kept = input.filter { regex.matches(it.toString()) }
        return if (kept.length == input.length) null else kept
    }
}
