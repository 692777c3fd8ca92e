/*
 * Draws one rectangular region of a bitmap, scaled into the drawable's bounds. Its bounds start at
 * the region's size placed at the origin, so it draws 1:1 unless the caller changes them. Alpha
 * and color filter go to the one paint used for every draw.
 */
package com.gallavio.core.ui.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class ClipDrawable(private val target: Bitmap, private val rect: Rect) : Drawable() {

    private val paint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    init {
        // For example, a region of (10, 20, 110, 70) gives bounds (0, 0, 100, 50).
        setBounds(0, 0, rect.width(), rect.height())
    }

    override fun draw(canvas: Canvas?) {
        // A null canvas draws nothing.
        canvas?.run {
            save()
            drawBitmap(target, rect, bounds, paint)
            restore()
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
