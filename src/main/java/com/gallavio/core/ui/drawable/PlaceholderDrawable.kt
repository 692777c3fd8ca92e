/*
 * Fills its bounds with a solid colour and draws an optional mark on top, centred at the mark's
 * intrinsic size.
 */
package com.gallavio.core.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

class PlaceholderDrawable(
    private val mark: Drawable? = null,
    @ColorInt backgroundColor: Int = Color.parseColor("#f5f5f5")
) : ColorDrawable(backgroundColor) {

    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)
        if (bounds != null && mark != null) {
            val drawableWidth = mark.intrinsicWidth
            val drawableHeight = mark.intrinsicHeight

            // Bounds of 200x100 with a 48x48 mark give left 76 and top 26. A mark larger than the
            // bounds gets negative offsets and overflows evenly on both sides.
            val left = (bounds.width() - drawableWidth) / 2
            val top = (bounds.height() - drawableHeight) / 2

            mark.setBounds(
                left, top,
                left + drawableWidth, top + drawableHeight
            )
        }
    }

    override fun draw(canvas: Canvas?) {
        // The background is drawn first so that the mark paints over it.
        super.draw(canvas)
        if (canvas != null) {
            mark?.draw(canvas)
        }
    }
}
