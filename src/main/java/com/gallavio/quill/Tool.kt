/*
 * Defines the editor's toolbar tools, each with an icon resource id and an action run against a
 * QuillEditor. Format tools pair a Format key with a value: pressing one applies that value, or
 * sends false to clear the format while the tool is marked selected. updateValue stores the
 * editor's current value for the format, parsed by each subclass's toValue. Concrete tools are
 * singleton objects, except Image, which is built with a click callback.
 */
package com.gallavio.quill

import com.gallavio.R

interface Tool {

    val icon: Int

    abstract class FormatTool<T> : Tool {

        abstract val key: Format
        abstract val value: T
        protected var currentValue: T? = null

        var isSelected = false

        override fun action(editor: QuillEditor) {
            // Only ASimple tools have a Unit value, so they always send false and never apply a
            // value.
            val isSimpleTool = value is Unit
            if (isSimpleTool) {
                editor.format(key, false)
            } else {
                // isSelected is set from outside; when true the press turns the format off,
                // otherwise it applies the value, e.g. Bold sends true.
                if (isSelected) {
                    editor.format(key, false)
                } else {
                    editor.format(key, value)
                }
            }
        }

        abstract fun toValue(value: String): T

        /**
         * Null clears currentValue; text that toValue cannot parse, such as "abc" for an AInt
         * tool, throws, is swallowed, and leaves the previous currentValue in place.
         */
        fun updateValue(value: Any?) {
            if (value == null) {
                currentValue = null
            } else {
                try {
                    currentValue = toValue(value.toString())
                } catch (e: Exception) {
                }
            }
        }
    }

    abstract class ASimple(override val icon: Int, override val key: Format) :
        FormatTool<Unit>() {
        override val value = Unit
        /**
         * Returns Unit for any input, so updateValue never fails for these tools.
         */
        override fun toValue(value: String) {}
    }

    abstract class AString(override val key: Format) :
        FormatTool<String>() {
        override fun toValue(value: String) = value
    }

    /**
     * The default does nothing; FormatTool, AIndent and Image override it.
     */
    fun action(editor: QuillEditor) {}

    abstract class AInt(override val key: Format) :
        FormatTool<Int>() {
        override fun toValue(value: String) = value.toInt()
    }

    abstract class ABool(override val icon: Int, override val key: Format) :
        FormatTool<Boolean>() {
        override val value = true
        override fun toValue(value: String) = value.toBoolean()
    }

    abstract class AHeader(override val icon: Int, override val value: Int) :
        AInt(Format.HEADER)

    abstract class AIndent(override val icon: Int, override val value: Int) :
        AInt(Format.INDENT) {
        override fun action(editor: QuillEditor) {
            // Adds the step to the current indent and clamps to 0..4, ignoring isSelected: Indent
            // at 4 gives 5, kept at 4; Outdent with no current value gives -1, raised to 0.
            editor.format(key, ((currentValue ?: 0) + value).coerceAtMost(4).coerceAtLeast(0))
        }
    }

    abstract class AList(override val icon: Int, override val value: String) : AString(Format.LIST)

    abstract class AAlign(override val icon: Int, override val value: String) : AString(Format.ALIGN)

    /*** -- FONT STYLE --- ***/

    object Bold : ABool(R.drawable.ic_text_bold_selector, Format.BOLD)
    object Italic : ABool(R.drawable.ic_text_italic_selector, Format.ITALIC)
    object Strike : ABool(R.drawable.ic_text_strikethrough_selector, Format.STRIKE)
    object Underline : ABool(R.drawable.ic_text_underline_selector, Format.UNDERLINE)
    object Text : ASimple(R.drawable.ic_text_t, Format.TEXT)
    object H1 : AHeader(R.drawable.ic_text_h1_selector, 1)
    object H2 : AHeader(R.drawable.ic_text_h2_selector, 2)
    object H3 : AHeader(R.drawable.ic_text_h3_selector, 3)
    object H4 : AHeader(R.drawable.ic_text_h4_selector, 4)
    object H5 : AHeader(R.drawable.ic_text_h5_selector, 5)
    object H6 : AHeader(R.drawable.ic_text_h6_selector, 6)
    object Indent : AIndent(R.drawable.ic_text_indent, 1)
    object Outdent : AIndent(R.drawable.ic_text_outdent, -1)

    /*** -- PARAGRAPHS --- ***/

    object BulletList : AList(R.drawable.ic_list_bullets_selector, Format.BULLET.text)
    object OrderedList : AList(R.drawable.ic_list_numbers_selector, Format.ORDERED.text)

    /*** -- ALIGN --- ***/

    object AlignCenter : AAlign(R.drawable.ic_text_align_center_selector, "center")
    object AlignLeft : AAlign(R.drawable.ic_text_align_left_selector, "left")
    object AlignRight : AAlign(R.drawable.ic_text_align_right_selector, "right")

    /**
     * Image is a class rather than an object, so each instance keeps its own listener; its action
     * ignores the editor.
     */
    class Image(private val clickListener: () -> Unit) :
        ASimple(R.drawable.ic_insert_image, Format.IMAGE) {
        override fun action(editor: QuillEditor) {
            clickListener()
        }
    }
}
