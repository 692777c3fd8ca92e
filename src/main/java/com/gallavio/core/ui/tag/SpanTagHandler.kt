/*
 * Marks topic and at tags with spans that hold data rather than styling. On the closing tag, the
 * text between the tags is copied into a TopicInfo or AtUserInfo object, which is then set as a
 * span over that range. The start offset and attributes come from the opening call and are kept in
 * shared fields, so these tags must not nest within each other.
 */
package com.gallavio.core.ui.tag

import android.text.Editable
import android.text.Spannable
import com.gallavio.core.utils.HtmlParser
import com.gallavio.features.domain.bean.AtUserInfo
import com.gallavio.features.domain.bean.TopicInfo
import org.xml.sax.Attributes
import java.util.Locale

class SpanTagHandler : HtmlParser.TagHandler {

    private var sIndex: Int = 0
    private var eIndex: Int = 0

    private var attr: Attributes? = null

    override fun handleTag(opening: Boolean, tag: String, output: Editable, attr: Attributes?): Boolean {
        return when (tag.toLowerCase(Locale.ENGLISH)) {
            "topic" -> {
                if (opening) {
                    sIndex = output.length
                    this.attr = attr
                } else {
                    eIndex = output.length
                    // A missing or non-numeric id falls back to -1; for example, <topic
                    // id="7">x</topic> gives a TopicInfo with id 7 and text x.
                    val id = this.attr?.getValue("", "id")?.toIntOrNull() ?: -1

                    output.setSpan(
                        TopicInfo(
                            id,
                            text = output.subSequence(sIndex, eIndex).toString()
                        ), sIndex, eIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                true
            }
            "at" -> {
                if (opening) {
                    sIndex = output.length
                    this.attr = attr
                } else {
                    eIndex = output.length
                    // The parsed id fills both userId and id.
                    val memberId = this.attr?.getValue("", "id")?.toIntOrNull() ?: -1
                    // The span object is the data itself, so it can later be found in the Editable
                    // by its type; no click handling or drawing is attached.
                    output.setSpan(
                        AtUserInfo(
                            userId = memberId,
                            id = memberId,
                            name = output.subSequence(sIndex, eIndex).toString()
                        ), sIndex, eIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                true
            }
            else -> false
        }
    }
}
