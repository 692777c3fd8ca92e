/*
 * Reports a tag as handled when its lower-cased name is in the given set, and never touches the
 * output; ALL is a shared instance covering hint, topic and at.
 */
package com.gallavio.core.ui.tag

import android.text.Editable
import com.gallavio.core.utils.HtmlParser
import org.xml.sax.Attributes
import java.util.HashSet
import java.util.Locale

class CustomTagHandler(private val tags: HashSet<String>) : HtmlParser.TagHandler {
    companion object {
        val ALL = CustomTagHandler(hashSetOf("hint", "topic", "at"))
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, attr: Attributes?): Boolean {
        return tags.contains(tag.toLowerCase(Locale.ENGLISH))
    }
}
