/*
 * Collects SpanInfo objects while HtmlParser walks an HTML string, turning each closed img into an
 * ImageSpanInfo and each closed p into a TextSpanInfo, in the order their closing tags arrive.
 */
package com.gallavio.core.ui.richtext

import android.text.Editable
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.HtmlParser
import org.apache.commons.text.StringEscapeUtils
import org.xml.sax.Attributes
import java.util.Locale

class RichTextSpanHandler : HtmlParser.TagHandler {
    val spans: MutableList<SpanInfo> by lazy { mutableListOf<SpanInfo>() }
    /**
     * Start offset of the current img tag; p tags keep their own start in [pIndex].
     */
    private var sIndex: Int = 0
    private var pIndex: Int = 0
    private var eIndex: Int = 0
    private var attr: Attributes? = null
    override fun handleTag(opening: Boolean, tag: String, output: Editable, attr: Attributes?): Boolean {
        // The English locale keeps lowercasing independent of the device language, so IMG and P
        // match as well.
        return when (tag.lowercase(Locale.ENGLISH)) {
            "img" -> {
                if (opening) {
                    sIndex = output.length
                    this.attr = attr
                } else {
                    eIndex = output.length
                    // The source comes from the attributes stored at the opening tag; a missing
                    // src gives an empty path.
                    val path = this.attr?.getValue("", "src") ?: String.empty()
                    spans.add(ImageSpanInfo(path))
                }
                true
            }

            "p" -> {
                if (opening) {
                    pIndex = output.length
                    this.attr = attr
                } else {
                    // Text is what the output gained since the opening p, e.g. pIndex 3 and length
                    // 10 give characters 3 to 9; HTML entities are then unescaped.
                    eIndex = output.length
                    spans.add(
                        TextSpanInfo(
                            StringEscapeUtils.unescapeHtml4(output.subSequence(pIndex, eIndex).toString())
                        )
                    )
                }
                true
            }

            else -> false
        }
    }
}
