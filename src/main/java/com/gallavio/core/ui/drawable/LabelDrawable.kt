/*
 * Draws one line of text over a solid background colour. The text's measured box becomes the
 * drawable's bounds at construction, and draw centers the text vertically within those bounds.
 */
package com.gallavio.core.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.TextPaint
import androidx.annotation.ColorInt

class LabelDrawable(val text: CharSequence, textSize: Float, textColor: Int,
        underlineText: Boolean = false, @ColorInt backgroundColor: Int = Color.TRANSPARENT)
    : ColorDrawable(backgroundColor) {

    val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        setTextSize(textSize)
        setColor(textColor)
        this.isUnderlineText = underlineText
    }

    init {
        calculateBounds()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // With ascent -30 and descent 10 the offset is 40 / 2 - 10 = 10, placing the glyph box
        // from centerY - 20 to centerY + 20; x stays at 0 whatever bounds.left is.
        val y = bounds.centerY() + getBaselineOffset(textPaint.fontMetrics)
        canvas.drawText(text, 0, text.length, 0f, y, textPaint)
    }

    private fun calculateBounds() {
        // Writes the text's box, measured relative to the baseline origin, straight into this
        // drawable's bounds rect.
        textPaint.getTextBounds(text.toString(), 0, text.length, bounds)
    }

    private fun getBaselineOffset(fontMetrics: Paint.FontMetrics) =
            (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent

}
