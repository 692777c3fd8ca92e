package com.gallavio.core.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Colours parts of a text, e.g. the characters a search matched.
 */
class TextHighlighter {

    private var foregroundColor: Int = 0

    fun setForegroundColor(color: Int): TextHighlighter = apply { foregroundColor = color }

    /**
     * Colours [length] characters at each of [indexes] (shifted by [offset]); indexes outside the
     * text are skipped.
     */
    fun getHighlightedText(text: String, length: Int, indexes: List<Int>, offset: Int): CharSequence {
        val spannable = SpannableString(text)
        indexes.forEach {
            val start = it + offset
            val end = minOf(start + length, text.length)
            if (start in 0 until end) {
                spannable.setSpan(ForegroundColorSpan(foregroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
