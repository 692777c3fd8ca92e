/*
 * Defines spans that render back to HTML and are parsed from it.
 */
package com.gallavio.core.ui.richtext

import android.os.Parcelable
import com.gallavio.core.extension.replaceNewline
import com.gallavio.core.utils.HtmlParser

interface SpanInfo : Parcelable {
    fun toHtml(): String

    fun toRealHtml(): String = toHtml()
}

/**
 * Parses after replaceNewline, keeps only the handler's spans and drops the spanned text.
 */
fun String.toSpanList(): List<SpanInfo> {
    return RichTextSpanHandler().also { htmlTextSpan ->
        HtmlParser.buildSpannedText(replaceNewline(), htmlTextSpan)
    }.spans
}
