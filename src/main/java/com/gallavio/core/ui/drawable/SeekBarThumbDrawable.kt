/*
 * Draws a seek bar thumb as two concentric dots at the centre of its bounds: a background dot with
 * a smaller foreground dot on top. Each dot is a round-capped point, so a paint's stroke width is
 * the dot's diameter, with radius used for the background and radius - 2.dp for the foreground.
 * Changes to colour, size, alpha and colour filter are written into both paints and then the
 * drawable is invalidated.
 */
package com.gallavio.core.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.gallavio.core.extension.dp

class SeekBarThumbDrawable(
    color: Int,
    backgroundColor: Int,
    radius: Float,

): Drawable() {

    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            this.color = color
            strokeWidth = radius - 2.dp
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }

    private val backgroundPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            this.color = backgroundColor
            strokeWidth = radius
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }

    var color: Int = color
        set(value) {
            field = value
            paint.color = field
            invalidateSelf()
        }

    var backgroundColor: Int = backgroundColor
        set(value) {
            field = value
            backgroundPaint.color = field
            invalidateSelf()
        }

    var radius: Float = radius
        set(value) {
            field = value
            paint.strokeWidth = field - 2.dp
            backgroundPaint.strokeWidth = field
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        // The background is drawn first so the foreground dot covers its middle, leaving a ring
        // 1.dp wide on each side.
        canvas.drawPoint(bounds.exactCenterX(), bounds.exactCenterY(), backgroundPaint)
        canvas.drawPoint(bounds.exactCenterX(), bounds.exactCenterY(), paint)
    }

    override fun setAlpha(alpha: Int) {
        // A later color or backgroundColor change replaces that paint's alpha with the new
        // colour's own alpha.
        paint.alpha = alpha
        backgroundPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter) {
        paint.colorFilter = colorFilter
        backgroundPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated(message = "This method is no longer used in graphics optimizations")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
