/*
 * Applies hint styling to the text inside hint tags for the platform Html parser. Unlike the
 * HtmlParser handlers, this handler gets no attributes and returns no result. The opening tag
 * records the start offset in a field, and the closing tag spans from there to the current end, so
 * hint tags must not nest. The color defaults to the context's hint text color.
 */
package com.gallavio.core.ui.tag

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.gallavio.core.extension.getTextColorHint
import com.gallavio.core.extension.sp
import org.xml.sax.XMLReader
import java.util.Locale

class HintTagHandler(
    private val context: Context,
    private val textColor: Int = context.getTextColorHint(),
    private val textSize: Float = -1f
) : Html.TagHandler {

    private var sIndex: Int = 0
    private var eIndex: Int = 0

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag.toLowerCase(Locale.ENGLISH)) {
            "hint" -> {
                if (opening) {
                    sIndex = output.length
                } else {
                    eIndex = output.length
                    output.setSpan(
                        HintSpan(),
                        sIndex,
                        eIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Unit makes both when branches plain statements with no result, matching the
                // platform handler's signature.
                Unit
            }
            else -> Unit
        }
    }

    private inner class HintSpan : ClickableSpan() {
        override fun onClick(widget: View) {}

        override fun updateDrawState(ds: TextPaint) {
            ds.color = textColor
            ds.bgColor = Color.TRANSPARENT
            // A non-positive size keeps the paint's own text size
            if (textSize > 0) {
                ds.textSize = textSize.sp
            }
            ds.isUnderlineText = false
            ds.typeface = Typeface.DEFAULT
        }
    }
}
