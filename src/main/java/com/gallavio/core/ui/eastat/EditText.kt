/*
 * Extension functions that keep DataBindingSpan markers in step with an EditText's text, where
 * each span starts on its rule character and may cover the text after it. setSpan attaches a span
 * at a trigger, and replaceSpan swaps one span's body for another span's text. refreshText repairs
 * or drops the span under the cursor after edits, and the rest query, insert or remove spans.
 */
package com.gallavio.core.ui.eastat

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.EditText

import androidx.core.text.getSpans

import com.gallavio.core.extension.getIndexOfSpecialChar
import com.gallavio.core.extension.getSubstringWithoutSpecialChar
import com.gallavio.core.ui.eastat.span.DataBindingSpan
import com.gallavio.features.domain.bean.AtUserInfo

fun EditText.setSpan(start: Int, data: DataBindingSpan) {
    when (data.rule) {
        '#' -> {
            (this.text as Editable).apply {
                // For '#', the span covers the rule plus the string getSubstringWithoutSpecialChar
                // returns for the rest of the text; e.g. start 3 and body "abc" give end 7.
                // data.text is set even when a span already found in the range stops the attach.
                data.text = substring(start + 1).getSubstringWithoutSpecialChar()
                val end = start + 1 + data.text.length
                getSpan(start, end).also {
                    if (it.isEmpty())
                        (this as Spannable).setSpan(
                            data,
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                }
            }
        }
        else -> {
            (this.text as Editable).apply {
                // Other rules cover only the rule character; EXCLUSIVE_INCLUSIVE lets typing right
                // after it grow the span.
                getSpan(start, start + 1).also {
                    if (it.isEmpty())
                        (this as Spannable).setSpan(
                            data, start,
                            start + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                }
            }
        }
    }
}

fun EditText.removeSpan(span: DataBindingSpan) {
    this.getText().removeSpan(span)
}

inline fun <reified T : DataBindingSpan> EditText.hasSpan(test: (T) -> Boolean): Boolean {
    text.getSpans<T>().forEach { if (test(it)) return true }
    return false
}

inline fun <reified T : DataBindingSpan> EditText.removeSpans(test: (T) -> Boolean) {
    text.getSpans<T>().filter(test).forEach { text.removeSpan(it) }
}

fun EditText.insert(rule: String) {
    var cursorStart = selectionStart
    var cursorEnd = selectionEnd
    (text as? SpannableStringBuilder)?.replace(cursorStart, cursorEnd, rule)
}

fun EditText.replaceSpan(old: DataBindingSpan, span: DataBindingSpan, flags: Int) {
    (text as? SpannableStringBuilder)?.apply {
        val start = getSpanStart(old)
        val end = getSpanEnd(old)
        var currentLength = length
        removeSpan(old)
        // Adds a trailing space unless whitespace already follows, and the length check keeps
        // get(end) in range. E.g. "@ab" at 0..3 replaced by "Alice" becomes "@Alice " with span
        // 0..6 and the cursor at 7.
        var replace: String = if (currentLength > end && get(end).isWhitespace()) {
            span.text
        } else {
            "${span.text} "
        }
        replace(start + 1, end, replace)
        setSpan(span, start, start + 1 + span.text.length, flags)
        this@replaceSpan.setSelection(start + replace.length + 1)
    }
}

fun EditText.refreshText() {
    (text as? SpannableStringBuilder)?.apply {
        val spans: Array<out DataBindingSpan> =
            getSpans(this@refreshText.selectionStart, this@refreshText.selectionEnd)
        if (spans.isNotEmpty()) {
            if (this.isEmpty()) {
                spans.forEach { removeSpan(it) };return
            }

            // Only the first span under the selection is checked. It is dropped when its rule
            // character is gone or when an AtUserInfo body no longer matches its stored text
            // length.
            val span = spans[0]
            var start = getSpanStart(span)
            var end = getSpanEnd(span)

            if (start >= length) {
                removeSpan(span);return
            }

            if ((this[start] != span.rule)
                || ((span is AtUserInfo)
                        && (span.isNotEmpty())
                        && (span.text.length != end - start - 1))
            ) {
                removeSpan(span);return
            }
            if (end > start) {
                val spanText: String = substring(start + 1, end)
                val index = spanText.getIndexOfSpecialChar()
                // Index 0 drops the span; a larger index trims it to the rule plus that many
                // characters.
                if (0 <= index) {
                    removeSpan(span)
                    if (0 < index)
                        setSpan(span, start, index + start + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
            span.refreshText(this@apply)
        }
    }
}

fun EditText.currentSpan(): DataBindingSpan? {
    val spans: Array<out DataBindingSpan> = text.getSpans(selectionStart, selectionEnd)
    return if (spans.isNotEmpty()) spans[0] else null
}

fun EditText.getSpan(start: Int, end: Int): Array<DataBindingSpan> {
    return this.getText()!!
        .getSpans(start, end, DataBindingSpan::class.java)
}
