/*
 * Record button that morphs between a 48 dp circle when paused and a 16 dp rounded square while
 * recording, inside a ring that fills clockwise over 15 seconds. start and stop change the state,
 * whose setter animates size and radius, and they also start or cancel the ring animator. onDraw
 * reads size, radius and degree, which those animators update.
 */
package com.gallavio.core.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dpf

class SimpleRecordButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val startSize = 16.dpf
    private val pauseSize = 48.dpf
    private val startRadius = 2.dpf
    private val pauseRadius = pauseSize / 2
    private var size: Float = pauseSize
    private var radius: Float = pauseRadius
    private val borderWidth = 2.dpf
    private val rect = RectF()
    /**
     * Time in milliseconds for one full turn of the ring; it is read only when borderAnimator is
     * first created.
     */
    private var maxDuration = 15000L
    private var animator: ValueAnimator? = null
    /**
     * Ring sweep in degrees, from 0 to 360; e.g. 7.5 seconds into recording it is 180, half a
     * ring.
     */
    private var degree = 0f

    private val borderAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                degree = 360 * it.animatedFraction
                postInvalidate()
            }
            interpolator = Interpolations.LINEAR
            duration = maxDuration
        }
    }

    private val borderPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
            color = context.colorAccent
        }
    }

    private val borderBgPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = borderWidth
            color = Color.parseColor("#88FFFFFF")
        }
    }

    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = context.colorAccent
        }
    }

    /**
     * Each real change animates from the current size and radius, not the previous target, so
     * switching mid-animation continues smoothly. The old animator is cancelled first so two never
     * write size and radius at once.
     */
    private var state: RecordState = RecordState.PAUSE
        set(value) {
            if (field != value) {
                field = value
                val toSize: Float
                val toRadius: Float
                when (value) {
                    RecordState.START -> {
                        toSize = startSize
                        toRadius = startRadius
                    }
                    RecordState.PAUSE -> {
                        toSize = pauseSize
                        toRadius = pauseRadius
                    }
                }
                animator?.cancel()
                val fromSize = size
                val fromRadius = radius
                // No duration is set, so the animator's default is used.
                animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener {
                        size = fromSize + (toSize - fromSize) * it.animatedFraction
                        radius = fromRadius + (toRadius - fromRadius) * it.animatedFraction
                        postInvalidate()
                    }
                }
                animator?.start()
            }
        }

    fun start() {
        state = RecordState.START
        startBorderAnimation()
    }

    fun stop() {
        state = RecordState.PAUSE
        // The ring stops where it is; degree keeps its value until the next start rewinds it.
        borderAnimator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Inset by the border width so the stroke is not cut off at the view's edge.
        rect.set(borderWidth, borderWidth, width - borderWidth, height - borderWidth)
        // useCenter with a fill style draws a full translucent disc behind everything; the
        // progress arc on top starts at twelve o'clock.
        canvas.drawArc(rect, -90f, 360f, true, borderBgPaint)
        canvas.drawArc(rect, -90f, degree, false, borderPaint)
        // Centers the shape; while paused the radius is half the size, so the rounded rect is a
        // circle.
        rect.set(
            (width - size) / 2,
            (height - size) / 2,
            (width + size) / 2,
            (height + size) / 2
        )
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    private fun startBorderAnimation() {
        // Cancels and rewinds to zero so each start begins with an empty ring rather than
        // resuming.
        borderAnimator.cancel()
        borderAnimator.setFloatValues(0f, 1f)
        borderAnimator.currentPlayTime = 0
        borderAnimator.start()
    }
}
