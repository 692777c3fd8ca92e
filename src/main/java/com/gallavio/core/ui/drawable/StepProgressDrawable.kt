/*
 * Draws a row of totalStep short segments, with active colour for indexes below step and inactive
 * colour for the rest. draw sets the stroke width to the bounds height and calls drawLine once per
 * segment to pick its colour and alpha and place it by index. totalWidth gives the width the row
 * needs.
 */
package com.gallavio.core.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.gallavio.core.extension.dpf

/**
 * horizontal step line
 */
class StepProgressDrawable(
    //每段线的宽度
    private var lineWidth: Float = 16.dpf,
    //线之间的空格
    private var lineMargin: Float = 2.dpf,
    //当前步骤
    private var step: Int = 0,
    //总步数
    private var totalStep: Int = 5,
    //可用的颜色
    private var activeColor: Int = Color.parseColor("#FF4065E0"),
    //不可用的颜色
    private var inactiveColor: Int = Color.parseColor("#FFD8E0F9")
): Drawable() {

    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND

        }
    }

    private var lineAlpha = 255

    override fun draw(canvas: Canvas) {
        val lineY = bounds.exactCenterY()
        paint.strokeWidth = bounds.height().toFloat()
        for (nub in 0 until totalStep) {
            drawLine(canvas, nub, lineY)
        }
    }

    private fun drawLine(canvas: Canvas, index: Int, lineY: Float) {
        // With step 2, segments 0 and 1 are active; step 0 leaves all inactive, and step at or
        // above totalStep makes all active.
        paint.color = if (index < step) activeColor else inactiveColor
        paint.alpha = Color.alpha(paint.color) * lineAlpha / 255
        // With bounds starting at top 0, lineY is half the stroke width, so starting lineY in and
        // ending lineY short lets the round caps fill exactly lineWidth.
        val lineX = index * (lineWidth + lineMargin) + lineY
        canvas.drawLine(lineX, lineY, lineX + lineWidth - lineY * 2, lineY, paint)
    }

    /**
     * 绘制的整体宽度
     */

    fun totalWidth(): Int {
        // The last segment has no trailing margin and + 0.5f rounds, so 5 steps of 16 plus 2 give
        // 5 * 18 - 2 + 0.5 = 88.5, which becomes 88.
        return (totalStep * (lineWidth + lineMargin) - lineMargin + 0.5f).toInt()
    }

    /**
     * 设置步骤
     */

    fun setStep(step: Int) {
        this.step = step
        invalidateSelf()
    }

    /**
     * 设置总体步骤
     */
    fun setTotalStep(step: Int, totalStep: Int) {
        this.step = step
        this.totalStep = totalStep
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        lineAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated(message = "This method is no longer used in graphics optimizations")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
