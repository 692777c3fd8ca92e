package com.gallavio.core.ui.eastat.watcher

import android.text.NoCopySpan
import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable
import kotlin.math.abs
import kotlin.reflect.KClass

/**
 * Keeps the cursor out of spans of [kClass]: an edge of the selection that lands inside one moves
 * to the nearer end of it, so a mention is never split by typing.
 */
class SelectionSpanWatcher<T : Any>(private val kClass: KClass<T>) : SpanWatcher, NoCopySpan {

    private var adjusting = false

    // Selection.setSelection sets the end last, so both ends are read once the end has moved.
    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what === Selection.SELECTION_END) keepOutOfSpans(text)
    }

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
        if (what === Selection.SELECTION_END) keepOutOfSpans(text)
    }

    private fun keepOutOfSpans(text: Spannable) {
        if (adjusting) return
        val start = Selection.getSelectionStart(text)
        val end = Selection.getSelectionEnd(text)
        if (start < 0 || end < 0) return
        val newStart = nearestEdge(text, start) ?: start
        // A cursor moves as one; each end of a range moves on its own.
        val newEnd = if (start == end) newStart else nearestEdge(text, end) ?: end
        if (newStart != start || newEnd != end) {
            adjusting = true
            Selection.setSelection(text, newStart, newEnd)
            adjusting = false
        }
    }

    /** The nearer end of a span the position lies strictly inside, or null. */
    private fun nearestEdge(text: Spannable, position: Int): Int? {
        val span = text.getSpans(position, position, kClass.java).firstOrNull {
            text.getSpanStart(it) < position && position < text.getSpanEnd(it)
        } ?: return null
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        return if (abs(position - end) > abs(position - start)) start else end
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}
}
