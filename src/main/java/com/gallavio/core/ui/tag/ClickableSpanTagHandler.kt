/*
 * Turns at, hint and topic tags met during HTML parsing into spans over the text written between
 * each opening and closing tag. The parser calls handleTag once on the opening tag, which records
 * the start offset and attributes, and once on the closing tag, which sets the span from that
 * start to the current end. The start offset and attributes live in fields shared by all three
 * tags, so these tags must not be nested in one another. At and topic spans carry the parsed id
 * and report clicks through the optional listener, while hint spans only restyle text.
 */
package com.gallavio.core.ui.tag

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.gallavio.core.extension.bold
import com.gallavio.core.utils.HtmlParser
import com.gallavio.features.data.SpanType
import org.xml.sax.Attributes
import java.util.Locale

class ClickableSpanTagHandler(
    private val color: Int,
    private val hintColor: Int,
    private val clickListener: ((type: SpanType, id: Int) -> Unit)? = null
) : HtmlParser.TagHandler {

    private var sIndex: Int = 0
    private var eIndex: Int = 0
    private var attr: Attributes? = null

    /**
     * Returns true for the three tags it handles, matched case-insensitively, and false for any
     * other tag.
     */
    override fun handleTag(opening: Boolean, tag: String, output: Editable, attr: Attributes?): Boolean {
        when (tag.toLowerCase(Locale.ENGLISH)) {
            "at" -> {
                if (opening) {
                    sIndex = output.length
                    this.attr = attr
                } else {
                    eIndex = output.length
                    // A missing or non-numeric id attribute becomes -1, which the span's click
                    // check then ignores; for example id="42" gives 42 and id="x" gives -1.
                    val id = this.attr?.getValue("", "id")?.toIntOrNull() ?: -1
                    // With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of the range
                    // does not join the span.
                    output.setSpan(AtSpan(id), sIndex, eIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                return true
            }
            "hint" -> {
                if (opening) {
                    sIndex = output.length
                    this.attr = attr
                } else {
                    eIndex = output.length
                    output.setSpan(
                        HintSpan(),
                        sIndex,
                        eIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                return true
            }
            "topic" -> {
                if (opening) {
                    sIndex = output.length
                    this.attr = attr
                } else {
                    eIndex = output.length
                    val id = this.attr?.getValue("", "id")?.toIntOrNull() ?: -1
                    output.setSpan(
                        TopicSpan(id),
                        sIndex,
                        eIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                return true
            }
            else -> return false
        }
    }

    private inner class AtSpan(private val id: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Only positive ids reach the listener, so the -1 fallback and zero produce no
            // callback.
            if (id > 0) clickListener?.invoke(SpanType.AtUser, id)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = color
            ds.bold()
        }
    }

    private inner class TopicSpan(private val id: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (id > 0) clickListener?.invoke(SpanType.Topic, id)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = color
            ds.bold()
        }
    }

    /**
     * Has a click handler that does nothing; its draw state resets the typeface and background so
     * hint text shows plain in the hint color.
     */
    private inner class HintSpan : ClickableSpan() {
        override fun onClick(widget: View) {}

        override fun updateDrawState(ds: TextPaint) {
            ds.color = hintColor
            ds.bgColor = Color.TRANSPARENT
            ds.isUnderlineText = false
            ds.typeface = Typeface.DEFAULT
        }
    }
}
