package com.gallavio.core.ui.widget

/**
 * Pairs a link's visible text with an optional URL; without a URL it is shown as plain text.
 */
data class LinkEntry(val text: String, val url: String? = null)
