package com.gallavio.quill

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.ranges.IntRange
import org.json.JSONObject

/**
 * The QuillEditor.
 *
 * This editor is a simple wrapper around a WebView which exposes the
 * javascript API of quill.js.
 */
class QuillEditor : WebView {
 /**
  * index and selectionLength can only be changed inside this class. insertText and insertHtml read
  * index when no position is given.
  */
 var selectionLength = 0
        private set
 var index = 0
        private set
    /**
     * Listeners run in the order they were added. The same lambda added twice runs twice, and
     * remove drops only its first copy.
     */
    private val selectionChangeListeners: MutableList<(Int, Int, Int, Int, String) -> Unit> by lazy { CopyOnWriteArrayList<(Int, Int, Int, Int, String) -> Unit>() }
    private val textChangeListeners: MutableList<(Delta, Delta, String) -> Unit> by lazy { CopyOnWriteArrayList<(Delta, Delta, String) -> Unit>() }
    private val bounds: Rect by lazy { Rect() }
    private var initialized = false

    /**
     * Instantiates a new quill editor without XML definition.
     *
     * @param context the context
     */
    constructor(context: Context?) : super(context) {
        // initWebView runs before loadUrl because an object added with addJavascriptInterface is
        // only exposed to pages loaded after it is added. The clients also have to be in place to
        // see onPageFinished for SETUP_HTML. The other two constructors follow the same order.
        initWebView()
        loadUrl(SETUP_HTML)

        addSelectionChangeListener(SelectionChangeHandler(this@QuillEditor))
        addOnLayoutChangeListener(LayoutChangeHandler(this@QuillEditor))
    }

    /**
     * Instantiates a new quill editor with XML definition.
     *
     * @param context the context
     * @param attrs   the XML-defined attributes
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initWebView()
        loadUrl(SETUP_HTML)

        addSelectionChangeListener(SelectionChangeHandler(this@QuillEditor))
        addOnLayoutChangeListener(LayoutChangeHandler(this@QuillEditor))
    }

    /**
     * Instantiates a new quill editor with XML definition.
     *
     * @param context      the context
     * @param attrs        the XML-defined attributes
     * @param defStyleAttr the style attributes
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initWebView()
        loadUrl(SETUP_HTML)

        addSelectionChangeListener(SelectionChangeHandler(this@QuillEditor))
        addOnLayoutChangeListener(LayoutChangeHandler(this@QuillEditor))
    }

    private fun initWebView() {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        settings.javaScriptEnabled = true
        // Scripts loaded from a file URL may not read other file URLs or content from any other
        // origin.
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = false
        webChromeClient = NewWebChromeClient()
        webViewClient = EditorWebViewClient()
        // The page's scripts reach WebAppInterface as the global Android object.
        addJavascriptInterface(WebAppInterface(context), "Android")
    }

    /**
     * Runs a script on the editor page on the UI thread and hands its string result to
     * resultCallback, if one is given. Before the page has loaded, each call re-posts itself every
     * 100 ms with no limit, so early calls wait and run once initialized turns true.
     */
    fun exec(trigger: String, resultCallback: ((String) -> Unit)? = null) {
        if (initialized) {
            post(ExecRunnable(this, trigger, resultCallback))
        } else {
            // retry until the editor page has finished loading
            postDelayed({ exec(trigger, resultCallback) }, 100)
        }
    }

    /**
     * Sets max length of the editor content.
     *
     * @param limit the maximum amount of characters
     */
    fun setMaxLength(limit: Int) {
        // The limit is only stored as a data-max-length attribute on the editor root. Nothing in
        // this class checks text length against it.
        exec("quill.root.setAttribute(${Utils.toJsArgs(
                "data-max-length", limit)});")
    }

    fun setPlaceHolder(hint: String) {
        exec("quill.root.setAttribute(${Utils.toJsArgs(
                "data-placeholder", hint)});")
    }

    override fun debug() {
        // This sets Quill's debug log level to "log". The resulting console output reaches
        // NewWebChromeClient.
        exec("quill.debug(${Utils.toJsArgs("log")});")
    }

    /**
     * Undoes the last change to the document.
     *
     * @param resultCallback Receives the result as JSONObject
     */
    fun undo(resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.history.undo(${Utils.toJsArgs("api")});",
                QuillEditorUndoCallback(resultCallback))
    }

    /**
     * Redo any previous undo.
     *
     * @param resultCallback Receives the result as JSONObject
     */
    fun redo(resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.history.redo(${Utils.toJsArgs("api")});",
                QuillEditorRedoCallback(resultCallback))
    }

    /**
     * Delete text from the editor.
     *
     * @param index  The starting index of the deletion
     * @param length The number of characters to be deleted
     * @param source The source that initiated the deletion as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun deleteText(index: Int, length: Int, source: String = "api",
                   resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.deleteText(${Utils.toJsArgs(index, length, source)});",
                DeleteTextCallback(resultCallback))
    }

    /**
     * Get internal editor contents within [index, index + length], where index and length are both optional parameters.
     *
     * @param index  Optional start index
     * @param length Optional length parameter
     * @param resultCallback Returns the document as Document
     */
    fun getContents(index: Int = -1, length: Int = -1, resultCallback: ((Document?) -> Unit)? = null) {
        // An index or length below zero means "not given". With only length given, reading starts
        // at 0, so length 5 gives quill.getContents(0, 5). With only index given, it reads from
        // index to the end. With both given, both are passed.
        val js = when {
            index < 0 -> if (length < 0) "quill.getContents();" else "quill.getContents(${Utils.toJsArgs(0, length)});"
            length < 0 -> if (index < 0) "quill.getContents();" else "quill.getContents(${Utils.toJsArgs(index)});"
            else -> "quill.getContents(${Utils.toJsArgs(index, length)});"
        }
        exec(js, GetContentsCallback(resultCallback))
    }

    /**
     * Lookup the length of the editor contents.
     *
     * @param resultCallback Returns the length as Int
     */
    fun getLength(resultCallback: ((Int?) -> Unit)? = null) {
        exec("quill.getLength();", QuillEditorGetLength1(resultCallback))
    }

    /**
     * Get the plain text within an optional range.
     *
     * @param index Optional start index
     * @param length Optional length parameter
     * @param resultCallback Returns the text as String
     */
    fun getText(index: Int = -1, length: Int = -1, resultCallback: ((String?) -> Unit)? = null) {
        // This follows the same rules as getContents. With only length 5 the call becomes
        // quill.getText(0, 5), and with only index 3 it becomes quill.getText(3).
        val js = when {
            index < 0 -> if (length < 0) "quill.getText();" else "quill.getText(${Utils.toJsArgs(0, length)});"
            length < 0 -> if (index < 0) "quill.getText();" else "quill.getText(${Utils.toJsArgs(index)});"
            else -> "quill.getText(${Utils.toJsArgs(index, length)});"
        }
        exec(js, QuillEditorGetText1(resultCallback))
    }

    /**
     * Insert embed content into the editor.
     *
     * @param type String format of the embed format. e.g image
     * @param value String src of the embed
     * @param source The source that initiated the insertion as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun insertEmbed(type: String, value: String, source: String = "api",
                    resultCallback: ((JSONObject?) -> Unit)? = null) {
        // This calls a function named insertEmbed defined by the editor page, not
        // quill.insertEmbed, so no index is passed.
        exec("insertEmbed(${Utils.toJsArgs(type, value, source)});",
                QuillEditorInsertEmbedCallback1(resultCallback))
    }

    /**
     * Insert embed content into the editor.
     *
     * @param index The starting index of the insertion
     * @param type String format of the embed format. e.g image
     * @param value String src of the embed
     * @param source The source that initiated the insertion as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun insertEmbed(index: Int, type: String, value: String, source: String = "api",
                    resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.insertEmbed(${Utils.toJsArgs(index, type, value, source)});",
                QuillEditorInsertEmbedCallback2(resultCallback))
    }

    /**
     * Inserts image into the editor.
     *
     * @param url    Source of the image.
     * @param source The source that initiated the insertion as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun insertImage(url: String, source: String = "api", resultCallback: ((JSONObject?) -> Unit)? = null) {
        insertEmbed("image", url, source, resultCallback)
    }

    /**
     * Inserts image into the editor at the specified position.
     *
     * @param index  The starting index of the insertion
     * @param url    Source of the image.
     * @param source The source that initiated the insertion as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun insertImage(index: Int, url: String, source: String = "api", resultCallback: ((JSONObject?) -> Unit)? = null) {
        insertEmbed(index, "image", url, source, resultCallback)
    }

    /**
     * Inserts text into the editor at the current index.
     *
     * @param text Text string that is going to be inserted
     * @param delta Formats of the text
     * @param source The source that initiated the insertion as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun insertText(text: String, delta: Delta = Delta.empty(), source: String = "api",
                   resultCallback: ((JSONObject?) -> Unit)? = null) {
        // This uses the editor's index property rather than a parameter, so the text goes wherever
        // index was last set. insertHtml without an index does the same.
        insertText(index, text, delta, source, resultCallback)
    }

    /**
     * Inserts text into the editor.
     *
     * @param index  The starting index of the insertion
     * @param text Text string that is going to be inserted
     * @param delta Formats of the text
     * @param source The source that initiated the insertion as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun insertText(index: Int, text: String, delta: Delta = Delta.empty(), source: String = "api",
                   resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.insertText(${Utils.toJsArgs(index, text, delta, source)});",
                QuillEditorInsertTextCallback(resultCallback))
    }

    /**
     * Inserts HTML string into the editor at the current index.
     *
     * @param html HTML string that is going to be inserted
     * @param source The source that initiated the insertion as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun insertHtml(html: String, source: String = "api", resultCallback: ((JSONObject?) -> Unit)? = null) {
        insertHtml(index, html, source, resultCallback)
    }

    /**
     * Inserts HTML string into the editor at specified position.
     *
     * @param index The starting index of the insertion
     * @param html HTML string that is going to be inserted
     * @param source The source that initiated the insertion as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun insertHtml(index: Int, html: String, source: String = "api", resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.clipboard.dangerouslyPasteHTML(${Utils.toJsArgs(index, html, source)});",
                QuillEditorInsertHtmlCallback(resultCallback))
    }

    /**
     * Replace the contents of the editor.
     *
     * @param delta Document object in Delta format to replace the editor content
     * @param source The source that initiated the change as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun setContents(delta: Document, source: String = "api", resultCallback: ((JSONObject?) -> Unit)? = null) {
        // setContents here is the page's own function, not quill.setContents.
        exec("setContents(${Utils.toJsArgs(delta, source)});",
                QuillEditorSetContentsCallback(resultCallback))
    }

    /**
     * Replace the contents of the editor.
     *
     * @param text Text to replace the editor content
     * @param source The source that initiated the change as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun setText(text: String, source: String = "api", resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.setText(${Utils.toJsArgs(text, source)});",
                QuillEditorSetTextCallback(resultCallback))
    }

    /**
     * Replace the contents of the editor.
     *
     * @param html String object in HTML format to replace the editor content
     * @param source The source that initiated the change as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun setHtml(html: String, source: String = "api", resultCallback: ((JSONObject?) -> Unit)? = null) {
        // Without an index, quill.clipboard.dangerouslyPasteHTML replaces the whole document.
        // insertHtml passes an index and inserts at that position instead.
        exec("quill.clipboard.dangerouslyPasteHTML(${Utils.toJsArgs(html, source)});",
                QuillEditorSetHtmlCallback(resultCallback))
    }

    /**
     * Apply updates to an existing document.
     *
     * @param delta Document object in Delta format to apply to the editor content
     * @param source The source that initiated the change as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun updateContents(delta: Document, source: String = "api", resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.updateContents(${Utils.toJsArgs(delta, source)});",
                QuillEditorUpdateContentsCallback(resultCallback))
    }

    /**
     * Formats the current selection.
     *
     * @param format The format to apply
     * @param value Value to apply for the format
     * @param source The source that initiated the change as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun format(format: Format, value: Any?, source: String = "api",
               resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.format(${Utils.toJsArgs(format, value, source)});",
                FormatCallback(resultCallback))
    }

    /**
     * Formats the line within range.
     *
     * @param index  The starting index of the formatting selection
     * @param length The length of the formatting selection
     * @param delta The formats to apply
     * @param source The source that initiated the change as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun formatLine(index: Int, length: Int, delta: Delta = Delta.empty(), source: String = "api",
                   resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.formatLine(${Utils.toJsArgs(index, length, delta, source)});",
                FormatLineCallback(resultCallback))
    }

    /**
     * Formats text range.
     *
     * @param index  The starting index of the formatting selection
     * @param length The length of the formatting selection
     * @param delta The formats to apply
     * @param source The source that initiated the change as string
     * @param resultCallback Receives the result as JSONObject
     */
    fun formatText(index: Int, length: Int, delta: Delta = Delta.empty(), source: String = "api",
                   resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.formatText(${Utils.toJsArgs(index, length, delta, source)});",
                FormatTextCallback(resultCallback))
    }

    /**
     * Retrieves all formats currently selected or active at cursor position.
     *
     * @param resultCallback Returns formats for [Delta]
     */
    fun getFormat(resultCallback: ((Delta?) -> Unit)? = null) {
        exec("quill.getFormat();", GetFormatCallback(resultCallback))
    }

    /**
     * Retrieve all formats within a range of the contents.
     *
     * @param index  The starting index of the formatting selection
     * @param length The length of the formatting selection
     * @param resultCallback Returns formats for [Delta]
     */
    fun getFormat(index: Int, length: Int, resultCallback: ((Delta?) -> Unit)? = null) {
        exec("quill.getFormat(${Utils.toJsArgs(index, length)});",
                GetFormatCallback2(resultCallback))
    }

    /**
     * Removes formatting within range.
     *
     * @param index  The starting index of the range to remove formatting
     * @param length The length of the range to remove formatting
     * @param source The source that initiated the change
     * @param resultCallback Receives the result as [Delta]
     */
    fun removeFormat(index: Int, length: Int, source: String = "api",
                     resultCallback: ((Delta?) -> Unit)? = null) {
        exec("quill.removeFormat(${Utils.toJsArgs(index, length, source)});",
                QuillEditorRemoveFormatCallback(resultCallback))
    }

    /**
     * Retrieve the pixel position at which a caret would appear if in that location.
     *
     * @param index  The starting index of the boundary
     * @param length The length of the boundary
     * @param resultCallback Returns bounds for [Rect], or null if they could not be read
     */
    fun getBounds(index: Int, length: Int = 0, resultCallback: ((Rect?) -> Unit)? = null) {
        // The default length 0 asks for the caret position at index rather than a range.
        exec("quill.getBounds(${Utils.toJsArgs(index, length)});") { value ->
            if (resultCallback != null) {
                var result: JSONObject? = null
                // A null or blank result leaves result null. So does one that fails to parse,
                // which is logged. In both cases the callback receives null rather than a Rect.
                if (!value.isNullOrBlank()) {
                    try {
                        result = Utils.parseToJSONObject(value) as JSONObject
                    } catch (e: Exception) {
                        Log.d(TAG, "toJsResult error", e)
                    }
                }
                var rect: Rect? = null
                if (result != null) {
                    try {
                        val left = result.getInt("left")
                        val top = result.getInt("top")
                        val width = result.getInt("width")
                        val height = result.getInt("height")
                        // The Rect handed to the callback is the shared bounds field, not a new
                        // object. The next getBounds or getSelectionBounds result overwrites it,
                        // so a caller that keeps it must copy it. With left 10, top 20, width 30
                        // and height 40 it becomes (10, 20, 40, 60).
                        bounds.set(left, top, left + width, top + height)
                        rect = bounds
                    } catch (e: Exception) {
                        // missing fields leave the result null
                    }

                }
                resultCallback(rect)
            }
        }
    }

    /**
     * Retrieve the scroll position relative to the top of document.
     *
     * @param resultCallback Returns top for Float
     */
    fun getScrollTop(resultCallback: ((Float?) -> Unit)? = null) {
        exec("getScrollTop();", QuillEditorGetScrollTop1(resultCallback))
    }

    /**
     * Returns the position of the selection's bounds.
     *
     * @param resultCallback Returns bounds for [Rect], or null if they could not be read
     */
    fun getSelectionBounds(resultCallback: ((Rect?) -> Unit)? = null) {
        // getSelectionBounds is a function of the page, not a Quill method. The same is true of
        // getScrollTop, registerFonts, restoreScroll and getHtml.
        exec("getSelectionBounds();") { value ->
            if (resultCallback != null) {
                var result: JSONObject? = null
                if (!value.isNullOrBlank()) {
                    try {
                        // A missing left, top, width or height also ends in a null Rect rather
                        // than a partly filled one.
                        result = Utils.parseToJSONObject(value) as JSONObject
                    } catch (e: Exception) {
                        Log.d(TAG, "toJsResult error", e)
                    }
                }
                var rect: Rect? = null
                if (result != null) {
                    try {
                        val left = result.getInt("left")
                        val top = result.getInt("top")
                        val width = result.getInt("width")
                        val height = result.getInt("height")
                        // This uses the same shared bounds field as getBounds, so this result is
                        // overwritten by the next bounds call too.
                        bounds.set(left, top, left + width, top + height)
                        rect = bounds
                    } catch (e: Exception) {
                        // missing fields leave the result null
                    }

                }
                resultCallback(rect)
            }
        }
    }

    /**
     * Sets the cursor position to a certain index of the document.
     *
     * @param index  The starting index of the selection
     * @param length The length of the selection
     * @param source The source that initated the selection action
     * @param resultCallback Receives the result as JSONObject
     */
    fun setSelection(index: Int, length: Int = 0, source: String = "api",
                     resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.setSelection(${Utils.toJsArgs(index, length, source)});",
                QuillEditorSetSelectionCallback(resultCallback))
    }

    /**
     * Retrieves the current selection.
     *
     * @param resultCallback Returns the selection as [IntRange]
     */
    fun getSelection(resultCallback: ((IntRange?) -> Unit)? = null) {
        exec("quill.getSelection();", QuillEditorGetSelection1(resultCallback))
    }

    /**
     * Removes the cursor and content focus from the editor.
     *
     * @param resultCallback Receives the result as JSONObject
     */
    fun blur(resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.blur();", BlurCallback(resultCallback))
    }

    /**
     * Enables the user's interaction with the editor.
     *
     * @param resultCallback Receives the result as JSONObject
     */
    fun enable(resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.enable();", EnableCallback(resultCallback))
    }

    /**
     * Disables the user's interaction with the editor.
     *
     * @param resultCallback Receives the result as JSONObject
     */
    fun disable(resultCallback: ((JSONObject?) -> Unit)? = null) {
        // Quill turns editing off with enable(false); it has no separate disable method.
        exec("quill.enable(false);", DisableCallback(resultCallback))
    }

    /**
     * Focus the content of the editor.
     *
     * @param resultCallback Receives the result as JSONObject
     */
    fun focus(resultCallback: ((JSONObject?) -> Unit)? = null) {
        exec("quill.focus();", FocusCallback(resultCallback))
    }

    /**
     * Whether or not this editor has the user's focus.
     *
     * @param resultCallback Return value if the editor is focused or not
     */
    fun hasFocus(resultCallback: ((Boolean?) -> Unit)? = null) {
        exec("quill.hasFocus();", QuillEditorHasFocus1(resultCallback))
    }

    /**
     * Register fonts.
     *
     * @param fonts the font names
     */
    fun registerFonts(fonts: Array<String>) {
        exec("registerFonts(${Utils.toJavascriptArg(fonts)});")
    }

    /**
     * Restores the editor's scroll position.
     */
    fun restoreScroll() {
        exec("restoreScroll();")
    }

    /**
     * Retrieves the HTML for the given document.
     *
     * @param document the document
     * @param resultCallback Returns the HTML as String
     */
    fun getHtml(document: Document, resultCallback: ((String?) -> Unit)? = null) {
        exec("getHtml(${Utils.toJavascriptArg(document)});", QuillEditorGetHtml1(resultCallback))
    }

    /**
     * Adds a new selection change listener. The listener will get the
     * index/length or range and the source if that is changed.
     *
     * @param listener the listener
     */
    fun addSelectionChangeListener(listener: (Int, Int, Int, Int, String) -> Unit) {
        selectionChangeListeners.add(listener)
    }

    /**
     * Removes the selection change listener.
     *
     * @param listener the listener
     */
    fun removeSelectionChangeListener(listener: (Int, Int, Int, Int, String) -> Unit) {
        selectionChangeListeners.remove(listener)
    }

    /**
     * Adds the text change listener.
     *
     * @param listener the listener
     */
    fun addTextChangeListener(listener: (Delta, Delta, String) -> Unit) {
        textChangeListeners.add(listener)
    }

    /**
     * Removes the text change listener.
     *
     * @param listener the listener
     */
    fun removeTextChangeListener(listener: (Delta, Delta, String) -> Unit) {
        textChangeListeners.remove(listener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This clears every listener, including the SelectionChangeHandler the constructors added.
        selectionChangeListeners.clear()
        textChangeListeners.clear()
    }

    /**
     * The Class NewWebChromeClient.
     */
    inner class NewWebChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            // Every console message from the page is logged at error level whatever its own level,
            // prefixed with "---".
            Log.e(TAG, "---" + consoleMessage.message())
            return super.onConsoleMessage(consoleMessage)
        }
    }

    private inner class EditorWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Only a finished load of SETUP_HTML, compared ignoring case, marks the editor ready.
            // Any other page that finishes loading sets initialized back to false, so exec defers
            // again until the editor page loads.
            initialized = url.equals(SETUP_HTML, ignoreCase = true)
        }
    }

    /**
     * The interface Selection change listener.
     */
    interface SelectionChangeListener {
        /**
         * On selection change.
         *
         * @param index the index
         * @param length the length
         * @param oldIndex the old index
         * @param oldLength the old length
         * @param source the source
         */
        fun onSelectionChange(index: Int, length: Int, oldIndex: Int, oldLength: Int, source: String)
    }

    /**
     * The interface Text change listener.
     */
    interface TextChangeListener {
        /**
         * On text change.
         *
         * @param delta the delta
         * @param oldDelta the old delta
         * @param source the source
         */
        fun onTextChange(delta: JSONObject, oldDelta: JSONObject, source: String)
    }

    private inner class WebAppInterface(private val context: Context) : SelectionChangeListener, QuillEditor.TextChangeListener {

        @JavascriptInterface
        override fun onSelectionChange(index: Int, length: Int, oldIndex: Int, oldLength: Int, source: String) {
            for (function in selectionChangeListeners) {
                function(index, length, oldIndex, oldLength, source)
            }
        }

        /**
         * This also runs on the bridge thread. delta and oldDelta are parsed again for each
         * listener, so listeners never share a Delta instance.
         */
        @JavascriptInterface
        override fun onTextChange(delta: JSONObject, oldDelta: JSONObject, source: String) {
            for (listener in textChangeListeners) {
                listener(Utils.parseToDelta(delta), Utils.parseToDelta(oldDelta), source)
            }
        }

        @JavascriptInterface
        fun log(text: String) {
            Log.d(TAG, "JS: $text")
        }

    }

    /**
     * Keeps [index] and [selectionLength] at the editor's current selection.
     */
    private class SelectionChangeHandler(private val editor: QuillEditor) : (Int, Int, Int, Int, String) -> Unit {
        override fun invoke(index: Int, length: Int, oldIndex: Int, oldLength: Int, source: String) {
            editor.post {
                editor.index = index
                editor.selectionLength = length
            }
        }
    }

    /**
     * When the editor's height changes (e.g. the keyboard opens), its scroll position is restored.
     */
    private class LayoutChangeHandler(private val editor: QuillEditor) : OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            if (bottom - top != oldBottom - oldTop) editor.restoreScroll()
        }
    }

    companion object {
        private val TAG = "QuillEditor"
        /**
         * This is compared ignoring case with the URL reported to onPageFinished.
         */
        private val SETUP_HTML = "file:///android_asset/editor.html"
    }
}
