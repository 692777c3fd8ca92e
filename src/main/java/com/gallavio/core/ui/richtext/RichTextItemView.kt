/*
 * Lets a rich-text child view report the span it represents.
 */
package com.gallavio.core.ui.richtext

interface RichTextItemView {
    fun toSpanInfo(): SpanInfo
}
