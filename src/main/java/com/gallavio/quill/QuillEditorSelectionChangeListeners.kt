/*
 * Lazily creates one shared list of selection-change listener functions.
 */
package com.gallavio.quill

internal val selectionChangeListeners: MutableList<(index: Int, length: Int, oldIndex: Int, oldLength: Int, source: String) -> Unit> by lazy { mutableListOf() }
