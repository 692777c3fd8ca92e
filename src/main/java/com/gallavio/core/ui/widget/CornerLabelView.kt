package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * Label shown on a corner of an item: a filled background with one line of text.
 */
class CornerLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setFillColorResource(@ColorRes id: Int) {
        setBackgroundColor(ContextCompat.getColor(context, id))
    }

    fun setLabelText(text: String) {
        this.text = text
    }
}
