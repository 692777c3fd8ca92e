/*
 * Lets Html.fromHtml pass custom tags their attributes, which Html.TagHandler alone never
 * receives. buildSpannedText puts an unknown inject tag first, so Html calls handleTag at once,
 * and that call swaps the XMLReader's content handler for this object while keeping the old one.
 * From then on, startElement and endElement offer each element to the given TagHandler first and
 * forward it to the old handler only when it is refused. Every other SAX event goes straight
 * through.
 */
package com.gallavio.core.utils

import android.text.Editable
import android.text.Html
import android.text.Spanned
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.XMLReader

/**
 * Html.fromHtml with custom tags that see their attributes: the parser's content handler is
 * wrapped on the first (injected) tag, and each element goes to [TagHandler] first; the tags it
 * does not take are handled as usual.
 */
class HtmlParser private constructor(private val handler: TagHandler) : Html.TagHandler, ContentHandler {

    interface TagHandler {
        /**
         * @return true when the tag was handled here.
         */
        fun handleTag(opening: Boolean, tag: String, output: Editable, attributes: Attributes?): Boolean
    }

    companion object {
        private const val INJECT_TAG = "inject"

        /**
         * Each call builds a new HtmlParser, because wrapped and text belong to a single parse.
         */
        fun buildSpannedText(html: String, handler: TagHandler): Spanned =
            Html.fromHtml("<$INJECT_TAG/>$html", Html.FROM_HTML_MODE_LEGACY, null, HtmlParser(handler))
    }

    private var wrapped: ContentHandler? = null

    private var text: Editable? = null

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Only the first call swaps handlers. Without this check, a later call would read this
        // object as the content handler, wrap it in itself and recurse forever.
        if (wrapped == null) {
            text = output
            wrapped = xmlReader.contentHandler
            xmlReader.contentHandler = this
        }
    }

    override fun startElement(uri: String?, localName: String, qName: String?, atts: Attributes?) {
        val output = text
        // A declined tag reaches Html's own handler, which styles standard tags and sends unknown
        // ones back to handleTag, where they now do nothing.
        if (output == null || !handler.handleTag(true, localName, output, atts)) {
            wrapped?.startElement(uri, localName, qName, atts)
        }
    }

    override fun endElement(uri: String?, localName: String, qName: String?) {
        val output = text
        // Closing tags carry no attributes, so the TagHandler receives null for them.
        if (output == null || !handler.handleTag(false, localName, output, null)) {
            wrapped?.endElement(uri, localName, qName)
        }
    }

    override fun setDocumentLocator(locator: Locator?) { wrapped?.setDocumentLocator(locator) }

    override fun startDocument() { wrapped?.startDocument() }

    override fun endDocument() { wrapped?.endDocument() }

    override fun startPrefixMapping(prefix: String?, uri: String?) { wrapped?.startPrefixMapping(prefix, uri) }

    override fun endPrefixMapping(prefix: String?) { wrapped?.endPrefixMapping(prefix) }

    override fun characters(ch: CharArray?, start: Int, length: Int) { wrapped?.characters(ch, start, length) }

    override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) { wrapped?.ignorableWhitespace(ch, start, length) }

    override fun processingInstruction(target: String?, data: String?) { wrapped?.processingInstruction(target, data) }

    override fun skippedEntity(name: String?) { wrapped?.skippedEntity(name) }
}
