/*
 * Fills the whole canvas with a colour and clears a rounded rectangle at target, leaving a
 * transparent hole in that layer. setAlpha scales only the fill's own alpha. The hole's paint uses
 * CLEAR mode, so whatever it draws sets those pixels to transparent.
 */
package com.gallavio.core.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.gallavio.core.extension.dpf

class GuidePageBackground(val colour: Int, val target: RectF, val radius: Float = 4.dpf) : Drawable() {

    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    private var fillAlpha = 255

    override fun draw(canvas: Canvas) {
        // Scales the colour's alpha by fillAlpha with integer division, e.g. alpha 200 at
        // fillAlpha 128 gives 25600 / 255 = 100.
        canvas.drawColor(Color.argb(Color.alpha(colour) * fillAlpha / 255, Color.red(colour), Color.green(colour), Color.blue(colour)))
        canvas.drawRoundRect(target, radius, radius, paint)
    }

    override fun setColorFilter(colorFilter: ColorFilter) {
        // The filter goes only to the hole's paint, not to the fill colour.
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        fillAlpha = alpha
        invalidateSelf()
    }
}
