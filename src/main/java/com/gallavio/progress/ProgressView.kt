package com.gallavio.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top with a percentage from 0 to 100, over a background
 * ring in [setProgressBgColor] drawn [setBorderWidth] pixels wide.
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var progress = 0
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.LTGRAY }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.WHITE }
    private val oval = RectF()

    fun setProgressBgColor(color: Int) {
        bgPaint.color = color
        invalidate()
    }

    fun setBorderWidth(width: Float) {
        bgPaint.strokeWidth = width
        paint.strokeWidth = width
        invalidate()
    }

    fun setProgress(percent: Int) {
        progress = percent.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(oval, 0f, 360f, false, bgPaint)
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, paint)
    }
}
