package com.gallavio.core.ui.eastat.span

import android.text.Spannable

/**
 * A span that stands for a data object in edited text: the rule character that opens it ('#' for
 * a topic, '@' for a user) followed by its text.
 */
interface DataBindingSpan {

    var text: String

    val rule: Char

    /**
     * Whether the whole span is selected (and so deleted) as one piece.
     */
    fun inSelection(): Boolean = true

    /**
     * Takes as [text] what the span now covers in [content], less its rule character; a span no
     * longer in [content] keeps its text.
     */
    fun refreshText(content: Spannable) {
        val start = content.getSpanStart(this)
        val end = content.getSpanEnd(this)
        if (start >= 0 && end > start) text = content.substring(start + 1, end)
    }
}
