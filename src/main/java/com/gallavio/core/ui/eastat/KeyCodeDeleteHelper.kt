/*
 * On a delete key-down, a T span ending at the selection start whose inSelection() is true becomes
 * fully selected. True is returned only for a collapsed cursor, so the first delete selects the
 * span and the next one removes it.
 */
package com.gallavio.core.ui.eastat

import android.text.Selection
import android.text.Spannable

import com.gallavio.core.ui.eastat.span.DataBindingSpan

object KeyCodeDeleteHelper {
    inline fun <reified T : DataBindingSpan> onDelDown(text: Spannable): Boolean {
        var catchEvent = false

        val cursorStart = Selection.getSelectionStart(text)
        val cursorEnd = Selection.getSelectionEnd(text)
        val spans = text.getSpans(cursorStart, cursorEnd, T::class.java)

        val span = spans.firstOrNull { text.getSpanEnd(it) == cursorStart }
        if (span != null && span.inSelection()) {
            if (cursorStart == cursorEnd)
                catchEvent = true
            text.run {
                Selection.setSelection(text, getSpanStart(span), getSpanEnd(span))
            }
        }
        return catchEvent
    }
}
