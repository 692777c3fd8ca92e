/*
 * Fills its bounds with a background colour and draws one line of text centred over it, shrinking
 * the text size until it fits the width. Each setBounds call restarts from the given textSize and
 * scales down as needed, and rect keeps the last measured text bounds that draw uses for centring.
 */
package com.gallavio.core.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.sp

class TextDrawable(
    private val text: String,
    private val textColor: Int = Color.WHITE,
    private val textSize: Float = 16.sp,
    backgroundColor: Int = Color.parseColor("#80000000")
): ColorDrawable(backgroundColor) {

    private val rect = Rect()
    private val textPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = textColor
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)

        setupTextSize(textSize, 1f)
    }

    private fun setupTextSize(textSize: Float, scale: Float) {
        textPaint.textSize = textSize * scale
        textPaint.getTextBounds(text, 0, text.length, rect)
        // For example, size 40 text that measures 200 wide with 100 of room gives 0.5, so it
        // retries at 20 and stops once the ratio reaches 1.
        val percent = (bounds.width() - 2.dp).toFloat() / rect.width()
        // Shrink the text until it fits; a non-positive ratio means there is no room to fit it
        if (percent > 0f && percent < 1f) {
            setupTextSize(textPaint.textSize, percent)
        }
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        canvas?.drawText(
            text,
            (bounds.width() - rect.width()) / 2f,
            (bounds.height() + rect.height()) / 2f,
            textPaint
        )
    }
}
