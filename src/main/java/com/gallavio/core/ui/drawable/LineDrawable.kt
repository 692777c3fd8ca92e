/*
 * Draws a horizontal line broken by a centred gap, as two round-capped segments on the vertical
 * middle of the bounds. Every setter updates the shared Paint or a field and then calls
 * invalidateSelf, so the next draw uses the new value.
 */
package com.gallavio.core.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import com.gallavio.core.extension.dpf

class LineDrawable(
    distance: Float = 5.dpf,
    lineWidth: Float = 1f,
    color: Int = Color.BLACK
) : Drawable() {
    var distance: Float = distance
        set(value) {
            field = value
            invalidateSelf()
        }
    /**
     * Built on first use; lineWidth and color here are the constructor parameters, which seed the
     * stroke width and colour.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = lineWidth
            strokeCap = Paint.Cap.ROUND
            this.color = color
        }
    }

    var lineWidth: Float
        get() = paint.strokeWidth
        set(value) {
            paint.strokeWidth = value
            invalidateSelf()
        }

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidateSelf()
        }

    /**
     * Defaults to the constructor's line width, so the round caps, which reach half a stroke past
     * each end, stay inside the edges.
     */
    var margin: Float = lineWidth
        set(value) {
            field = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        val y = bounds.exactCenterY() - lineWidth / 2
        canvas.drawLine(margin, y, bounds.exactCenterX() - distance / 2, y, paint)
        // With width 100, distance 10 and margin 1, the two segments run from x 1 to 45 and from x
        // 55 to 99.
        canvas.drawLine(bounds.exactCenterX() + distance / 2, y, bounds.width() - margin, y, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
