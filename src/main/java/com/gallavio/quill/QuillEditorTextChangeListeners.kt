package com.gallavio.quill

/**
 * Supplies the initial, empty list of text change listeners.
 */
private object QuillEditorTextChangeListeners : () -> MutableList<Function3<Delta, Delta, String, Unit>> {

    /**
     * Each call builds a new list, so callers never share one instance.
     */
    override fun invoke() = mutableListOf<Function3<Delta, Delta, String, Unit>>()
}
