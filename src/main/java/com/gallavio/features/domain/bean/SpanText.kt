/*
 * Holds plain text plus a list of SpanInfo ranges for topic and at-user spans, and converts
 * between an EditText's spannable content, a markup string and back to markup. Both from overloads
 * collect every DataBindingSpan and map each TopicInfo or AtUserInfo into a SpanInfo with start,
 * end and flags. toRichText walks the spans in start order to rebuild markup, and attendTo writes
 * text and spans back into an EditText. Span offsets index into text, so the two must always
 * travel together.
 */
package com.gallavio.features.domain.bean

import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.EditText
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.eastat.span.DataBindingSpan
import com.gallavio.core.ui.tag.SpanTagHandler
import com.gallavio.core.utils.HtmlParser
import com.gallavio.features.data.SpanType
import kotlinx.android.parcel.Parcelize
import org.apache.commons.text.StringEscapeUtils

@Parcelize
data class SpanText(
    val text: String = String.empty(),
    val spans: List<SpanInfo> = emptyList()
) : Parcelable {

    companion object {
        /**
         * One shared default instance; both properties are read-only, so empty() can hand it out
         * repeatedly.
         */
        private val EMPTY = SpanText()

        fun empty(): SpanText = EMPTY

        fun from(editText: EditText): SpanText {
            val text = editText.text
            return if (text is SpannableStringBuilder) {
                // Only DataBindingSpan instances are read, so plain styling spans in the editor
                // are dropped; a DataBindingSpan that is neither TopicInfo nor AtUserInfo throws
                // IllegalArgumentException.
                val bindingSpans = text.getSpans(0, text.length, DataBindingSpan::class.java)

                SpanText(
                    text.toString(),
                    bindingSpans.map { span ->
                        when (span) {
                            is TopicInfo ->
                                SpanInfo(
                                    span.id,
                                    span.text,
                                    SpanType.Topic,
                                    text.getSpanStart(span),
                                    text.getSpanEnd(span),
                                    text.getSpanFlags(span)
                                )
                            is AtUserInfo ->
                                SpanInfo(
                                    span.userId,
                                    span.text,
                                    SpanType.AtUser,
                                    text.getSpanStart(span),
                                    text.getSpanEnd(span),
                                    text.getSpanFlags(span)
                                )
                            else ->
                                throw IllegalArgumentException("Not support span $span")
                        }
                    }
                )
            } else {
                // Without a SpannableStringBuilder there are no span offsets to read, so only the
                // characters are kept.
                SpanText(text.toString())
            }
        }

        fun from(text: String): SpanText {
            // Offsets taken below refer to the parsed plain text, not to positions in the input
            // markup.
            val spanned = HtmlParser.buildSpannedText(text, SpanTagHandler())
            val spans = spanned.getSpans(0, spanned.length, DataBindingSpan::class.java)
            // Markup carries no flags, so they are fixed per type: topics get
            // SPAN_EXCLUSIVE_INCLUSIVE, which lets text typed right after the span extend it,
            // while at-user spans get SPAN_EXCLUSIVE_EXCLUSIVE, which does not.
            return SpanText(
                spanned.toString(),
                spans.map { span ->
                    when (span) {
                        is TopicInfo ->
                            SpanInfo(
                                span.id,
                                span.text,
                                SpanType.Topic,
                                spanned.getSpanStart(span),
                                spanned.getSpanEnd(span),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        is AtUserInfo ->
                            SpanInfo(
                                span.userId,
                                span.text,
                                SpanType.AtUser,
                                spanned.getSpanStart(span),
                                spanned.getSpanEnd(span),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        else ->
                            throw IllegalArgumentException("Not support span $span")
                    }
                }
            )
        }
    }

    fun toRichText(): String {
        val sb = StringBuilder()
        var last = 0
        // Sorting lets one cursor copy the gaps between spans; e.g. text "hi #a# ok" with one span
        // 3..6 gives escaped "hi ", the span's own markup, then escaped " ok". If spans overlap,
        // last is already past the next start, so no gap text is written.
        spans.sortedBy { it.start }.forEach {
            if (last < it.start) {
                sb.append(StringEscapeUtils.escapeHtml4(text.substring(last, it.start)))
            }
            sb.append(it.toRichText(text))
            last = it.end
        }
        if (last < text.length) {
            sb.append(StringEscapeUtils.escapeHtml4(text.substring(last)))
        }
        return sb.toString()
    }

    fun attendTo(editText: EditText) {
        editText.setText(text)
        val editable = editText.text
        if (editable is SpannableStringBuilder) {
            // Existing binding spans are cleared first so each SpanInfo is attached once rather
            // than stacked on old spans.
            editable.getSpans(0, editable.length, DataBindingSpan::class.java).forEach {
                editable.removeSpan(it)
            }
            spans.forEach {
                // Spans ending past the editor's text length are skipped, since setSpan would
                // throw for an out-of-range end.
                if (it.end <= editable.length) {
                    editable.setSpan(when (it.type) {
                        SpanType.Topic ->
                            TopicInfo(it.id, it.text)
                        SpanType.AtUser ->
                            AtUserInfo(it.id, it.id, it.text)
                    }, it.start, it.end, it.flags)
                }
            }
        }
    }

}
