package com.gallavio.quill

/**
 * The Quill formats the editor and its toolbar use, by their name in Quill's deltas.
 */
enum class Format(val text: String) {
    BOLD("bold"),
    ITALIC("italic"),
    UNDERLINE("underline"),
    STRIKE("strike"),
    HEADER("header"),
    INDENT("indent"),
    LIST("list"),
    BULLET("bullet"),
    ORDERED("ordered"),
    ALIGN("align"),
    IMAGE("image"),
    TEXT("text");

    companion object {
        /**
         * The format named [text] in a delta, or null for one the app does not use.
         */
        fun from(text: String): Format? = values().firstOrNull { it.text == text }
    }
}
