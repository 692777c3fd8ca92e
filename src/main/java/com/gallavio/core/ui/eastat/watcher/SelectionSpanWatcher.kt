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

    private var selStart = 0
    private var selEnd = 0

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what === Selection.SELECTION_END && selEnd != nstart) {
            selEnd = nstart
            nearestEdge(text, nstart)?.let { Selection.setSelection(text, Selection.getSelectionStart(text), it) }
        }
        if (what === Selection.SELECTION_START && selStart != nstart) {
            selStart = nstart
            nearestEdge(text, nstart)?.let { Selection.setSelection(text, it, Selection.getSelectionEnd(text)) }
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

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}
}
