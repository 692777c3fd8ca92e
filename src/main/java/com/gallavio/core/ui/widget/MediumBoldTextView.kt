/*
 * Gives text a medium-bold weight by drawing glyphs with FILL_AND_STROKE and a stroke width. The
 * width comes from the XML attribute boldStrokeWidth, or from context.boldStrokeWidth when that
 * attribute is absent. normal() and bold() switch the width at runtime.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.boldStrokeWidth

open class MediumBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeWidth = context.boldStrokeWidth

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.MediumBoldTextView,
            defStyleAttr,
            0
        )
        // The XML value wins, and the context default is the fallback.
        setStrokeWidth(array.getFloat(R.styleable.MediumBoldTextView_boldStrokeWidth, strokeWidth))
        array.recycle()
    }

    /**
     * Writes the width straight to the text paint and records it in strokeWidth.
     */
    private fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
        paint.style = Paint.Style.FILL_AND_STROKE
        strokeWidth = width
    }

    fun normal() {
        setStrokeWidth(0f)
    }

    fun bold() {
        setStrokeWidth(context.boldStrokeWidth)
    }
}
