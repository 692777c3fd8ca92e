/*
 * Draws a recording timeline against totalTime: a background strip, a filled bar up to the current
 * time, a white tick ending at each break point, and a mark starting at firstPointTime. The caller
 * adds the end time of each finished section and calls start and pause around recording. While
 * started, the bar grows past the last break point by the elapsed uptime divided by
 * proceedingSpeed, and onDraw keeps requesting frames until the bar reaches the total. Break
 * points are added to elapsed uptime milliseconds, so all times here are milliseconds.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import java.util.LinkedList

/**
 * The recording bar of the video recorder: the recorded sections up to each break point, the
 * section being recorded (advancing at 1 / proceeding speed while started), a mark at the first
 * point (the shortest video allowed) and the remaining time up to the total.
 */
class SectionProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Cumulative end times of the recorded sections, in the order added; the last one is where the
     * running section starts.
     */
    private val breakPoints = LinkedList<Long>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var totalTime = 0L
    private var firstPointTime = 0L
    private var proceedingSpeed = 1.0
    /**
     * Uptime at the last start call; the running section's elapsed time is counted from here.
     */
    private var startedAt = 0L

    var isStarted = false
        private set

    /** Whether any section has been recorded. */
    val isRecorded: Boolean
        get() = breakPoints.isNotEmpty()

    fun setTotalTime(time: Long) {
        totalTime = time
        invalidate()
    }

    fun setFirstPointTime(time: Long) {
        firstPointTime = time
        invalidate()
    }

    /**
     * Read only while drawing, so no redraw is needed; with speed 2.0, 1000 ms of real time adds
     * 500 ms to the bar.
     */
    fun setProceedingSpeed(speed: Double) {
        proceedingSpeed = speed
    }

    fun start() {
        startedAt = SystemClock.uptimeMillis()
        isStarted = true
        // Starts the frame loop that onDraw keeps going.
        postInvalidateOnAnimation()
    }

    fun pause() {
        isStarted = false
        invalidate()
    }

    /**
     * The time is stored as given, with no check against the earlier points or the total.
     */
    fun addBreakPointTime(time: Long) {
        breakPoints.add(time)
        invalidate()
    }

    fun removeLastBreakPoint() {
        if (breakPoints.isNotEmpty()) breakPoints.removeLast()
        invalidate()
    }

    fun reset() {
        breakPoints.clear()
        isStarted = false
        invalidate()
    }

    /** The time the bar reaches now. */
    private fun currentTime(): Long {
        // peekLast gives null on an empty list, so with nothing recorded the bar starts at 0.
        val last = breakPoints.peekLast() ?: 0L
        if (!isStarted) return last
        // Example: last point 3000, 1500 ms since start, speed 1.5: 3000 + 1000 = 4000.
        return last + ((SystemClock.uptimeMillis() - startedAt) / proceedingSpeed).toLong()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero or negative total draws nothing, and the division below never sees zero.
        if (totalTime <= 0) return
        // Pixels per millisecond; for example, width 600 and total 15000 give 0.04.
        val perMs = width.toFloat() / totalTime
        val h = height.toFloat()
        paint.color = BACKGROUND
        canvas.drawRect(0f, 0f, width.toFloat(), h, paint)
        paint.color = PROGRESS
        // Clamped so the bar never runs past the view's width.
        canvas.drawRect(0f, 0f, (currentTime().coerceAtMost(totalTime) * perMs), h, paint)
        paint.color = BREAK
        breakPoints.forEach {
            val x = it * perMs
            // The tick is drawn to the left of x, so it ends exactly at the break point.
            canvas.drawRect(x - BREAK_WIDTH, 0f, x, h, paint)
        }
        // Drawn only strictly inside the bar, and to the right of x.
        if (firstPointTime in 1 until totalTime) {
            paint.color = FIRST_POINT
            val x = firstPointTime * perMs
            canvas.drawRect(x, 0f, x + BREAK_WIDTH, h, paint)
        }
        // The loop stops when paused or full; pause still redraws once, showing the bar at the
        // last break point.
        if (isStarted && currentTime() < totalTime) postInvalidateOnAnimation()
    }

    companion object {
        private const val BREAK_WIDTH = 3f
        private val BACKGROUND = Color.parseColor("#66000000")
        private val PROGRESS = Color.parseColor("#FFFF7043")
        private val BREAK = Color.WHITE
        private val FIRST_POINT = Color.parseColor("#FFFFEB3B")
    }
}
