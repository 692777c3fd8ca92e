/*
 * Draws a circular download indicator: a faint full ring, a progress arc sweeping clockwise from
 * the top, and a three-stroke icon in the centre that morphs from a down arrow into a tick or a
 * cross. Callers raise progress through setProgress, start, success or failed, and each raise
 * animates the arc from its last settled value over 300 ms. When the arc reaches 1, a second
 * animator moves the icon lines toward the chosen end shape and then runs the caller's end action.
 * Shapes use 0..100 units scaled to the bounds, and reset returns the icon to the arrow.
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
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.dpf
import com.gallavio.core.extension.withAlpha
import kotlin.math.pow

class DownloadProgressDrawable(
    colour: Int = Color.WHITE,
    private val borderWidth: Float = 2.dpf
) :
    Drawable() {

    private val rect = RectF()
    private val bgPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = colour.withAlpha(0.3f)
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
        }
    }
    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = colour
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeWidth = borderWidth
        }
    }
    /**
     * Target of the progress animation; setProgress ignores any value not above it, so the arc
     * only moves backwards through reset.
     */
    private var endProgress = 0f
    /**
     * Start point of each progress animation, updated to the reached value whenever a run ends.
     */
    private var lastProgress = 0f
    /**
     * End shape picked by success or failed; while null the completion animator leaves the icon
     * alone.
     */
    private var complete: Shape? = null
    private var progress = 0f

    // Scale from the 0..100 shape coordinates to pixels of the current bounds
    private var peUnit = 1f
    /**
     * For bounds 48 px tall peUnit is 0.48, so shape coordinate 50 maps to 24 px on both axes.
     */
    private fun getPe(v: Float) = v * peUnit
    private val arrow by lazy {
        Shape(
            arrayOf(
                Line(50f, 25f, 50f, 75f),
                Line(40f, 65f, 50f, 75f),
                Line(60f, 65f, 50f, 75f)
            )
        )
    }
    private val success by lazy {
        Shape(
            arrayOf(
                Line(70f, 38.9f, 44.4f, 66.7f),
                Line(30f, 53.3f, 44.4f, 66.7f),
                Line(44.4f, 66.7f, 44.4f, 66.7f)
            )
        )
    }
    private val failed by lazy {
        Shape(
            arrayOf(
                Line(70f, 30f, 30f, 70f),
                Line(30f, 30f, 70f, 70f),
                Line(50f, 50f, 50f, 50f)
            )
        )
    }
    /**
     * Mutable working shape, so morphing never alters the arrow template that reset copies back
     * in.
     */
    private var result: Shape = arrow.copy()

    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)
        bounds?.let {
            peUnit = it.height() / 100f
        }
    }

    override fun draw(canvas: Canvas) {
        // Insetting by the stroke width keeps the ring's stroke, which is centred on the oval,
        // inside the bounds.
        rect.set(
            borderWidth, borderWidth,
            bounds.width() - borderWidth,
            bounds.height() - borderWidth
        )
        canvas.drawArc(rect, -90f, 360f, false, bgPaint)
        // Starts at 12 o'clock; a progress of 0.25 sweeps 90 degrees to 3 o'clock.
        canvas.drawArc(rect, -90f, progress * 360f, false, paint)
        result.draw(canvas)
    }

    fun reset() {
        progress = 0f
        lastProgress = progress
        endProgress = progress
        result.set(arrow)
        cancel()
    }

    fun start(initialValue: Float) {
        setProgress(initialValue) {
            // Once the initial value is reached, adds the square of half the remaining gap: from
            // 0.2 the arc moves to 0.2 + 0.4² = 0.36.
            setProgress(lastProgress + ((1 - lastProgress) * 0.5f).pow(2))
        }
    }

    fun cancel() {
        // Listeners are removed first so cancelling fires no pending end action and does not start
        // the completion morph.
        if (progressAnimator.isRunning) {
            progressAnimator.removeAllListeners()
            progressAnimator.cancel()
        }
        if (completeAnimator.isRunning) {
            completeAnimator.removeAllListeners()
            completeAnimator.cancel()
        }
    }

    fun success(endAction: (() -> Unit)? = null) {
        complete = success
        setProgress(1f, endAction)
    }

    fun failed(endAction: (() -> Unit)? = null) {
        complete = failed
        setProgress(1f, endAction)
    }

    fun setProgress(current: Float, endAction: (() -> Unit)? = null) {
        // Only the upper end is capped, so 1.5 becomes 1.
        val clamped = current.coerceAtMost(1f)
        if (endProgress < clamped) {
            endProgress = clamped
            // Cancelling fires the earlier listener's onAnimationEnd, which stores the partly
            // reached progress in lastProgress, so the new run continues from where the arc
            // stands.
            if (progressAnimator.isRunning) progressAnimator.cancel()
            progressAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    animation.removeListener(this)
                    lastProgress = progress
                    // A full arc plays the icon morph before the end action; a run that stopped
                    // short of 1 while aiming for 1 runs no action.
                    if (progress >= 1f) {
                        completeAnimator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                animation.removeListener(this)
                                endAction?.invoke()
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationStart(animation: Animator) {}
                        })
                        // Rewinds to fraction 0 so a repeated completion replays the whole morph.
                        completeAnimator.currentPlayTime = 0
                        completeAnimator.start()
                    } else if (current < 1) {
                        endAction?.invoke()
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            progressAnimator.currentPlayTime = 0
            progressAnimator.start()
        }
    }

    private val progressAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                // With lastProgress 0.2, endProgress 0.6 and fraction 0.5 this gives 0.4.
                progress = lastProgress + it.animatedFraction * (endProgress - lastProgress)
                invalidateSelf()
            }
            duration = 300
            interpolator = Interpolations.DECELERATE
        }
    }

    private val completeAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                complete?.let { completeShape ->
                    result.calculate(arrow, completeShape, it.animatedFraction)
                    invalidateSelf()
                }
            }
            duration = 300
            interpolator = Interpolations.LINEAR
        }
    }

    override fun setAlpha(alpha: Int) {
        bgPaint.alpha = alpha
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter) {
        bgPaint.colorFilter = colorFilter
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    /**
     * Lines are matched by index in set and calculate, so the shapes involved need the same number
     * of lines; all three templates here have three.
     */
    private inner class Shape(val lines: Array<Line>) {
        fun draw(canvas: Canvas) {
            lines.forEach { it.draw(canvas) }
        }

        fun set(shape: Shape) {
            lines.forEachIndexed { i, line -> line.set(shape.lines[i]) }
        }

        fun calculate(shape1: Shape, shape2: Shape, factor: Float): Shape {
            lines.forEachIndexed { i, line ->
                line.calculate(
                    shape1.lines[i],
                    shape2.lines[i],
                    factor
                )
            }
            return this
        }

        fun copy() = Shape(Array(lines.size) { i -> lines[i].copy() })
    }

    private inner class Line(
        var x1: Float = 0f,
        var y1: Float = 0f,
        var x2: Float = 0f,
        var y2: Float = 0f
    ) {
        fun copy() = Line(x1, y1, x2, y2)
        fun draw(canvas: Canvas) {
            // Zero-length lines are skipped, so the collapsed third line of the tick and cross
            // draws nothing and those icons show two strokes.
            if (x2 != x1 || y2 != y1) canvas.drawLine(getPe(x1), getPe(y1), getPe(x2), getPe(y2), paint)
        }

        fun set(line: Line) = apply {
            x1 = line.x1
            y1 = line.y1
            x2 = line.x2
            y2 = line.y2
        }

        fun calculate(line1: Line, line2: Line, factor: Float) =
            apply {
                // Linear blend per coordinate: from 25 to 75 at factor 0.4 gives 45.
                x1 = line1.x1 + (line2.x1 - line1.x1) * factor
                y1 = line1.y1 + (line2.y1 - line1.y1) * factor
                x2 = line1.x2 + (line2.x2 - line1.x2) * factor
                y2 = line1.y2 + (line2.y2 - line1.y2) * factor
            }
    }
}
