/*
 * A two-key range control whose key positions are kept as fractions of the view's width. A touch
 * down picks the nearer key, or the whole range when fixed. Moves clamp that key, or shift both
 * keys, and report times through the listener. time() turns a fraction into a time using
 * maxDuration and, when set, snaps it to tickCount steps. Until setRangeLimit gives a positive
 * maximum, every reported time is 0 and keys may meet.
 */
package com.gallavio.features.presentation.video

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A time range over the view's width: the left and right keys are dragged apart or together, never
 * closer than the shortest range allowed by [setRangeLimit]. A fixed slider keeps its range's length
 * and moves the whole range instead. Outside the range is covered by the mask colour.
 */
class RangeSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    interface OnRangeChangeListener {
        fun onKeyDown(type: Int)
        fun onKeyUp(type: Int, selectedDuration: Long)
        fun onKeyUp(type: Int, startTime: Long, endTime: Long)
        fun onKeyMove(type: Int, startTime: Long, endTime: Long)
        fun onDurationChanged(duration: Long)
    }

    companion object {
        const val TYPE_LEFT = 1
        const val TYPE_RIGHT = 2
        const val TYPE_RANGE = 3
    }

    private var minDuration = 0L
    private var maxDuration = 0L
    private var tickCount = 0
    private var fixed = false
    private var listener: OnRangeChangeListener? = null
    // Key positions as fractions of the width
    private var left = 0f
    private var right = 1f
    /**
     * Which part the current touch moves, one of the TYPE_ constants. It is 0 before any touch.
     */
    private var type = 0
    private var lastX = 0f
    private val maskPaint = Paint().apply { color = Color.argb(0x99, 0, 0, 0) }
    private val keyPaint = Paint().apply { color = Color.WHITE }

    fun setRangeLimit(min: Long, max: Long) {
        minDuration = min
        maxDuration = max
        invalidate()
    }

    fun setRangeChangeListener(listener: OnRangeChangeListener) {
        this.listener = listener
    }

    fun setFixed(fixed: Boolean) {
        this.fixed = fixed
    }

    fun setMaskColor(color: Int) {
        maskPaint.color = color
        invalidate()
    }

    // The number of steps the range moves in; 0 or less moves smoothly.
    fun setTickCount(count: Int) {
        tickCount = count
    }

    fun resetRangePos() {
        left = 0f
        right = 1f
        invalidate()
    }

    private fun time(position: Float): Long {
        // Snaps down to a step. Example: tickCount 10 and position 0.37 give 0.3, and with
        // maxDuration 15000 that is 4500.
        val step = if (tickCount > 0) (position * tickCount).toInt().toFloat() / tickCount else position
        return (step * maxDuration).toLong()
    }

    /**
     * The smallest gap between keys as a fraction. Example: 3000 over 15000 gives 0.2.
     */
    private fun minSpan(): Float = if (maxDuration > 0) minDuration.toFloat() / maxDuration else 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no width there is no fraction to compute, so the gesture is declined.
        if (width == 0) return false
        val x = event.x / width
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                type = when {
                    fixed -> TYPE_RANGE
                    // A touch equally far from both keys moves the left one.
                    abs(x - left) <= abs(x - right) -> TYPE_LEFT
                    else -> TYPE_RIGHT
                }
                lastX = x
                listener?.onKeyDown(type)
            }
            MotionEvent.ACTION_MOVE -> {
                when (type) {
                    TYPE_LEFT -> left = x.coerceIn(0f, right - minSpan())
                    TYPE_RIGHT -> right = x.coerceIn(left + minSpan(), 1f)
                    else -> {
                        // The shift is clamped so neither end leaves the view. Example: left 0.2,
                        // right 0.7 and a drag of +0.5 move both keys by only 0.3.
                        val dx = (x - lastX).coerceIn(-left, 1f - right)
                        left += dx
                        right += dx
                    }
                }
                lastX = x
                invalidate()
                listener?.onKeyMove(type, time(left), time(right))
                // The duration is taken from the snapped times, so with ticks it changes in whole
                // steps.
                listener?.onDurationChanged(time(right) - time(left))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Both onKeyUp forms are called on every release or cancel, the duration form
                // first.
                listener?.onKeyUp(type, time(right) - time(left))
                listener?.onKeyUp(type, time(left), time(right))
            }
        }
        // Claiming every event keeps the move and up events of the gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val l = left * width
        val r = right * width
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, l, h, maskPaint)
        canvas.drawRect(r, 0f, width.toFloat(), h, maskPaint)
        // Each key is 4 dp wide and drawn inside the range, so the masks never cover it.
        val key = resources.displayMetrics.density * 4
        canvas.drawRect(l, 0f, l + key, h, keyPaint)
        canvas.drawRect(r - key, 0f, r, h, keyPaint)
    }
}
