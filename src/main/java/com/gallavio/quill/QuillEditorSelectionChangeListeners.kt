package com.gallavio.quill

/**
 * Top-level and internal, so one list is shared module-wide; created on first access.
 */
internal val selectionChangeListeners: MutableList<(index: Int, length: Int, b: Int, relative: Int, sources: String) -> Unit> by lazy { mutableListOf() }
