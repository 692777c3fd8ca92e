/*
 * Draws a filled disc with a thin ring and two rounded strokes, laid out on an 18-unit grid scaled
 * to the bounds' height. The strokes start as a plus sign and animate into two segments meeting at
 * (8,12). line5 and line6 are the strokes actually drawn, and the animator rewrites them by
 * interpolating from line1/line2 to line3/line4. focus() runs that morph and reports its end;
 * unfocus() jumps back to the plus sign.
 */
package com.gallavio.core.ui.drawable

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.animation.doOnEnd
import com.gallavio.core.extension.Interpolations

@Suppress("unused")
class AttentionDrawable(
    colour: Int = Color.WHITE,
    backgroundColor: Int = Color.parseColor("#4065E0")
) : Drawable() {

    private val bgPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = backgroundColor
            style = Paint.Style.FILL
        }
    }

    /**
     * Its stroke width is set here from whatever peUnit holds at first use, so draw() sets it
     * again after bounds are known.
     */
    private val borderPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = colour
            strokeWidth = 1.pe
            style = Paint.Style.STROKE
        }
    }

    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = colour
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
        }
    }

    // Size of one unit of the 18-unit design grid, in pixels
    private var peUnit: Float = 1f

    /**
     * Coordinates are in grid units, not pixels, and are scaled by .pe only when drawn; line1 and
     * line2 cross at (9,9) to form the plus.
     */
    private val line1: Line by lazy {
        Line(
            6f,
            9f,
            12f,
            9f
        )
    }
    private val line2: Line by lazy {
        Line(
            9f,
            6f,
            9f,
            12f
        )
    }
    /**
     * line3 and line4 are the end shapes of the morph, and both finish at (8,12).
     */
    private val line3: Line by lazy {
        Line(
            5.4f,
            9.6f,
            8f,
            12f
        )
    }
    private val line4: Line by lazy {
        Line(
            12.6f,
            7f,
            8f,
            12f
        )
    }

    /**
     * Inner class so draw() can reach the shared paint and peUnit.
     */
    private inner class Line(
        var x1: Float = 0f, var y1: Float = 0f,
        var x2: Float = 0f, var y2: Float = 0f
    ) {

        fun draw(canvas: Canvas) {
            paint.strokeWidth = 2.pe
            canvas.drawLine(x1.pe, y1.pe, x2.pe, y2.pe, paint)
        }

        fun set(line: Line): Line {
            x1 = line.x1
            y1 = line.y1
            x2 = line.x2
            y2 = line.y2
            return this
        }

        /**
         * Linear interpolation per coordinate: factor 0 gives line1 and 1 gives line2. For
         * example, x1 from 6 toward 5.4 at 0.5 gives 5.7.
         */
        fun calculate(line1: Line, line2: Line, factor: Float): Line {
            x1 = line1.x1 + (line2.x1 - line1.x1) * factor
            y1 = line1.y1 + (line2.y1 - line1.y1) * factor
            x2 = line1.x2 + (line2.x2 - line1.x2) * factor
            y2 = line1.y2 + (line2.y2 - line1.y2) * factor
            return this
        }
    }

    /**
     * Mutable copies that the animator overwrites in place, so no Line is allocated per frame.
     */
    private val line5: Line by lazy { Line().set(line1) }
    private val line6: Line by lazy { Line().set(line2) }

    private val animator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                line5.calculate(line1, line3, it.animatedFraction)
                line6.calculate(line2, line4, it.animatedFraction)
                invalidateSelf()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                // Resets the drawn strokes to the plus so each run starts from the same shape.
                override fun onAnimationStart(animation: Animator) {
                    line5.set(line1)
                    line6.set(line2)
                }
            })

            duration = 400
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }

    private var endListener: Animator.AnimatorListener? = null

    /**
     * Converts grid units to pixels: with a height of 36, peUnit is 2 and 6f.pe is 12.
     */
    private val Float.pe: Float
        get() = peUnit * this

    private val Int.pe: Float
        get() = peUnit * this.toFloat()

    /**
     * Only the height sets the scale, so a non-square bounds rect keeps the grid square and sized
     * by height.
     */
    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)
        bounds?.let {
            peUnit = it.height() / 18f
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawCircle(
            bounds.exactCenterX(),
            bounds.exactCenterY(),
            bounds.height() / 2f,
            bgPaint
        )

        borderPaint.strokeWidth = 1.pe

        // Shrinking the radius by half the stroke width keeps the ring inside the bounds: at
        // height 36 the radius is 17 and the 2-pixel stroke reaches 18.
        canvas.drawCircle(
            bounds.exactCenterX(),
            bounds.exactCenterY(),
            (bounds.height() - 1.pe) / 2f,
            borderPaint
        )

        line5.draw(canvas)
        line6.draw(canvas)
    }

    /**
     * Setting the play time to zero after cancel moves the fraction back to 0, so the update
     * listener restores the plus and redraws.
     */
    fun unfocus() {
        animator.cancel()
        animator.currentPlayTime = 0
    }

    /**
     * Each call replaces the previous end listener on the same animator before restarting from
     * time zero.
     */
    fun focus(endAction: () -> kotlin.Unit) {
        // The old listener is removed before cancel(), since cancelling a running animator would
        // otherwise fire the previous endAction.
        endListener?.let { animator.removeListener(it) }
        animator.cancel()
        animator.currentPlayTime = 0
        endListener = animator.doOnEnd { endAction.invoke() }
        animator.start()
    }

    override fun setAlpha(alpha: Int) {
        bgPaint.alpha = alpha
        borderPaint.alpha = alpha
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter) {
        colorFilter.apply {
            bgPaint.colorFilter = this
            borderPaint.colorFilter = this
            paint.colorFilter = this
            invalidateSelf()
        }
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
