/*
 * Colors the text between em tags with a fixed color. The opening call records the start offset,
 * and the closing call sets a span from that offset to the current end. The start offset is a
 * single shared field, so em tags must not nest.
 */
package com.gallavio.core.ui.tag

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.gallavio.core.utils.HtmlParser
import org.xml.sax.Attributes
import java.util.Locale

class EmTagHandler(private val color: Int) : HtmlParser.TagHandler {

    private var sIndex: Int = 0
    private var eIndex: Int = 0

    override fun handleTag(opening: Boolean, tag: String, output: Editable, attributes: Attributes?): Boolean {
        return when (tag.toLowerCase(Locale.ENGLISH)) {
            "em" -> {
                if (opening) {
                    sIndex = output.length
                } else {
                    eIndex = output.length
                    output.setSpan(EmSpan(), sIndex, eIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                true
            }
            else -> false
        }
    }

    /**
     * Has a click handler that does nothing and is used only for its draw state, which sets the
     * color, clears the background and removes the underline.
     */
    private inner class EmSpan : ClickableSpan() {
        override fun onClick(widget: View) {}

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.bgColor = Color.TRANSPARENT
            ds.isUnderlineText = false
        }
    }
}
