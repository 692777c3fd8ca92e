/*
 * Draws the mask over the crop area. Four rectangles shade the space outside a square frame whose
 * sides are inset by hPadding. A path fills the corners between that square and its inscribed
 * circle, which leaves a round window. The path is built in the global layout callback, once width
 * and height are known. onDraw derives vPadding from the current size before painting everything
 * with the shared paint.
 */
package com.gallavio.features.presentation.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.gallavio.core.extension.getColorMask_3P
import com.gallavio.core.extension.observeGlobalLayout

class CropLayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var hPadding = 0F

    private var vPadding = 0F

    private val paint = Paint()
    private val path = Path()

    init {
        paint.apply {
            isAntiAlias = true
            color = context.getColorMask_3P()
            style = Paint.Style.FILL
        }
        // Masks the four corners between the square crop frame and its inscribed circle
        observeGlobalLayout {
            val centerX = width / 2F
            val centerY = height / 2F
            // radius holds the top edge of the square frame. For a 1080x1920 view with hPadding 0,
            // it is 960 - 540 = 420, so the oval spans 0..1080 by 420..1500.
            val radius = centerY - centerX
            val oval = RectF(hPadding, radius, width - hPadding, height - radius)
            // Each of the four subpaths traces one corner: two straight edges of the square and a
            // quarter arc of the oval.
            path.moveTo(hPadding, centerY)
            path.lineTo(hPadding, radius)
            path.lineTo(centerX, radius)
            path.arcTo(oval, -90F, -90F)
            path.moveTo(width - hPadding, centerY)
            path.lineTo(width - hPadding, radius)
            path.lineTo(centerX, radius)
            path.arcTo(oval, -90F, 90F)
            path.moveTo(hPadding, centerY)
            path.lineTo(hPadding, height - radius)
            path.lineTo(centerX, height - radius)
            path.arcTo(oval, 90F, 90F)
            path.moveTo(centerX, height - radius)
            path.lineTo(width - hPadding, height - radius)
            path.lineTo(width - hPadding, centerY)
            path.arcTo(oval, 0F, 90F)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val clipWidth = width - 2 * hPadding
        // Centers the square vertically. With height 1920 and clip width 1080, this leaves 420px
        // above and below the frame.
        vPadding = (height - clipWidth) / 2F
        canvas.run {
            drawRect(0F, 0F, hPadding, height.toFloat(), paint)
            drawRect(clipWidth + hPadding, 0F, clipWidth + 2 * hPadding, height.toFloat(), paint)
            drawRect(hPadding, 0F, clipWidth, vPadding, paint)
            drawRect(hPadding, height - vPadding, clipWidth, height.toFloat(), paint)
            drawPath(path, paint)
        }
    }

    fun setHorizontalPadding(padding: Float) {
        hPadding = padding
    }

}
