/*
 * Drawable for a menu background: a rounded rectangle inset by arrowHeight on every side plus a
 * small triangular arrow, both filled with one anti-aliased paint. The arrow path is rebuilt from
 * the current bounds, arrowGravity and arrowOffset whenever any of them changes, and draw paints
 * the rectangle and then the path. Alpha and colour filter act on the shared paint, so they affect
 * both shapes.
 */
package com.gallavio.core.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.annotation.ColorInt
import com.gallavio.core.extension.dpf

class ArrowMenuBackground(
    @ColorInt private val colour: Int,
    private val cornerRadius: Float = 2.dpf,
    val arrowHeight: Float = 8.dpf,
    arrowOffset: Float = 0f,
    arrowGravity: Int = Gravity.TOP or Gravity.START
) : Drawable() {

    private val path = Path()

    /**
     * Starts empty; onBoundsChange fills it, so nothing sensible is drawn before bounds are set.
     */
    private val rect by lazy { RectF() }

    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = colour
            style = Paint.Style.FILL
        }
    }


    /**
     * Distance of the arrow tip from the left edge, or from the right edge for RIGHT or END.
     */
    var arrowOffset = arrowOffset
        set(value) {
            field = value
            resetPath(path)
            invalidateSelf()
        }

    var arrowGravity = arrowGravity
        set(value) {
            field = value
            resetPath(path)
            invalidateSelf()
        }


    init {
        // Bounds are still empty at construction, so this path is rebuilt once onBoundsChange
        // supplies real bounds.
        resetPath(path)
    }

    // Builds the arrow triangle on the edge picked by arrowGravity.
    private fun resetPath(path: Path) {
        path.reset()
        // Coordinates start at 0 rather than bounds.left and bounds.top.
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        // Masking keeps only the horizontal bits, so START and END fall into the LEFT and RIGHT
        // cases. Pairs not listed, such as CENTER_HORIZONTAL with CENTER_VERTICAL, leave the path
        // empty and no arrow is drawn.
        when (arrowGravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT, Gravity.START -> {
                when (arrowGravity and Gravity.VERTICAL_GRAVITY_MASK) {
                    Gravity.TOP -> {
                        // The tip sits on the bottom edge. With arrowHeight 8, offset 20 and
                        // height 100, the points are (20,100), (24,92) and (16,92).
                        path.moveTo(arrowOffset, height)
                        path.rLineTo(arrowHeight / 2, -arrowHeight)
                        path.rLineTo(-arrowHeight, 0f)
                    }

                    Gravity.BOTTOM -> {
                        path.moveTo(arrowOffset, 0f)
                        path.rLineTo(arrowHeight / 2, arrowHeight)
                        path.rLineTo(-arrowHeight, 0f)
                    }

                    Gravity.CENTER_VERTICAL -> {
                        // The tip sits at the left edge, vertically centred. With arrowHeight 8
                        // and centre y 50, the points are (0,50), (8,54) and (8,46).
                        path.moveTo(0f, bounds.exactCenterY())
                        path.rLineTo(arrowHeight, arrowHeight / 2)
                        path.rLineTo(0f, -arrowHeight)
                    }
                }
            }

            Gravity.RIGHT, Gravity.END -> {
                when (arrowGravity and Gravity.VERTICAL_GRAVITY_MASK) {
                    Gravity.TOP -> {
                        // Mirrors the left case: offset 20 on width 200 puts the tip at x 180.
                        path.moveTo(width - arrowOffset, height)
                        path.rLineTo(arrowHeight / 2, -arrowHeight)
                        path.rLineTo(-arrowHeight, 0f)
                    }

                    Gravity.BOTTOM -> {
                        path.moveTo(width - arrowOffset, 0f)
                        path.rLineTo(arrowHeight / 2, arrowHeight)
                        path.rLineTo(-arrowHeight, 0f)
                    }

                    Gravity.CENTER_VERTICAL -> {
                        path.moveTo(width, bounds.exactCenterY())
                        path.rLineTo(-arrowHeight, arrowHeight / 2)
                        path.rLineTo(0f, -arrowHeight)
                    }
                }
            }

            Gravity.CENTER_HORIZONTAL -> {
                when (arrowGravity and Gravity.VERTICAL_GRAVITY_MASK) {
                    Gravity.TOP -> {
                        path.moveTo(bounds.exactCenterX(), height)
                        path.rLineTo(arrowHeight / 2, -arrowHeight)
                        path.rLineTo(-arrowHeight, 0f)
                    }

                    Gravity.BOTTOM -> {
                        path.moveTo(bounds.exactCenterX(), 0f)
                        path.rLineTo(arrowHeight / 2, arrowHeight)
                        path.rLineTo(-arrowHeight, 0f)
                    }
                }
            }
        }

        path.close()
    }

    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)
        bounds?.let {
            // Inset by arrowHeight on all sides to leave room for the arrow. For bounds
            // 0,0,200,100 and arrowHeight 8, this gives 8,8,192,92.
            rect.set(
                it.left + arrowHeight,
                it.top + arrowHeight,
                it.right - arrowHeight,
                it.bottom - arrowHeight
            )
            resetPath(path)
            invalidateSelf()
        }

    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        // Drawn after the rectangle with the same paint, so the arrow and the body merge into one
        // shape.
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        // Reported as translucent whatever the colour, since the corners and the area around the
        // arrow stay unpainted.
        return PixelFormat.TRANSLUCENT
    }
}
