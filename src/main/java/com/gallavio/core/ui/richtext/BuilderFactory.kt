/*
 * Hands out typed views for rich-text content by delegating to three swappable Builder instances
 * and casting what each one returns.
 */
package com.gallavio.core.ui.richtext

import android.content.Context
import android.widget.EditText
import android.widget.TextView

class BuilderFactory(
    private val editTextBuilder: Builder = BaseEditTextBuilder(),
    private val imageViewBuilder: Builder = BaseImageViewBuilder(),
    private val textViewBuilder: Builder = BaseTextViewBuilder()
) {
    fun newEditText(context: Context): EditText {
        // Each call builds a new view, and the unchecked cast throws ClassCastException if the
        // builder returns a different view type.
        return editTextBuilder.build(context) as EditText
    }

    fun newImageLayout(context: Context): ImageLayout {
        return imageViewBuilder.build(context) as ImageLayout
    }

    fun newTextView(context: Context): TextView {
        return textViewBuilder.build(context) as TextView
    }
}
