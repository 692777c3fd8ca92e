/*
 * Draws one horizontal stroke across its bounds at their vertical centre, with thickness, colour
 * and cap style that can be changed after creation. Each setter updates the shared Paint and
 * invalidates, and draw then reapplies the colour and scales its alpha by the value given to
 * setAlpha.
 */
package com.gallavio.core.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class SeekBarLineDrawable(
    colour: Int,
    height: Float,
    roundCorner: Boolean = false
) : Drawable() {

    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = colour
            strokeWidth = height
            // Round caps reach half the stroke width past bounds.left and bounds.right.
            strokeCap = if (roundCorner) Paint.Cap.ROUND else Paint.Cap.SQUARE
            style = Paint.Style.STROKE
        }
    }

    var color: Int = colour
        set(value) {
            field = value
            paint.color = field
            invalidateSelf()
        }

    var height: Float = height
        set(value) {
            field = value
            paint.strokeWidth = field
            invalidateSelf()
        }

    var roundCorner: Boolean = roundCorner
        set(value) {
            field = value
            paint.strokeCap = if (field) Paint.Cap.ROUND else Paint.Cap.SQUARE
            invalidateSelf()
        }

    private var lineAlpha = 255

    override fun draw(canvas: Canvas) {
        // Setting the colour resets the paint's alpha, so the combined alpha is recomputed on
        // every draw: colour alpha 200 with setAlpha(128) gives 200 * 128 / 255 = 100.
        paint.color = color
        paint.alpha = Color.alpha(color) * lineAlpha / 255
        canvas.drawLine(
            bounds.left.toFloat(),
            bounds.exactCenterY(),
            bounds.right.toFloat(),
            bounds.exactCenterY(),
            paint
        )
    }

    override fun setAlpha(alpha: Int) {
        lineAlpha = alpha
        invalidateSelf()
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated(message = "This method is no longer used in graphics optimizations")
    override fun getOpacity(): Int = PixelFormat.OPAQUE

    override fun setColorFilter(colorFilter: ColorFilter) {
    }
}
