package com.gallavio.core.ui.eastat.span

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
}
