/*
 * Draws one line of text twice: first whole in the text colour, then clipped to a strip of its
 * width in the clip colour. The navigator's onEnter and onLeave calls set the strip's width
 * fraction and the side it is anchored to, and each redraw reads them. onSelected and onDeselected
 * change nothing.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title drawn in [textColor], with the part the sliding indicator covers drawn over it in
 * the clip colour: the clip grows in from the side the pager moves from as the page enters, and
 * shrinks away as it leaves.
 */
class ClipPagerTitleView(context: Context) : View(context), IPagerTitleView {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = Rect()
    private var textColor = 0
    private var clipColor = 0
    private var clipPercent = 0f
    private var leftToRight = false

    var text: String = ""
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var textSize: Float
        get() = paint.textSize
        set(value) {
            paint.textSize = value
            requestLayout()
            invalidate()
        }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    fun setClipColor(color: Int) {
        clipColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.getTextBounds(text, 0, text.length, bounds)
        val fm = paint.fontMetrics
        // Asks for the text's advance plus padding as its width and the font's full top-to-bottom
        // height as its height, within what the parent allows.
        val width = paint.measureText(text).toInt() + paddingLeft + paddingRight
        val height = (fm.bottom - fm.top).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val x = (width - paint.measureText(text)) / 2
        val fm = paint.fontMetrics
        // Baseline that centres the font box: a height of 40 with top -20 and bottom 5 gives 27.5.
        val y = (height - fm.bottom - fm.top) / 2
        paint.color = textColor
        canvas.drawText(text, x, y, paint)
        // A zero fraction draws only the plain text.
        if (clipPercent <= 0f) return
        canvas.save()
        if (leftToRight) {
            // A fraction of 0.4 from the left clips to the first 40% of the width; the other
            // branch anchors the strip on the right.
            canvas.clipRect(0f, 0f, width * clipPercent, height.toFloat())
        } else {
            canvas.clipRect(width * (1 - clipPercent), 0f, width.toFloat(), height.toFloat())
        }
        paint.color = clipColor
        canvas.drawText(text, x, y, paint)
        canvas.restore()
    }

    override fun onSelected(index: Int, totalCount: Int) {}

    override fun onDeselected(index: Int, totalCount: Int) {}

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        this.leftToRight = !leftToRight
        // Leaving is entering run backwards: at 0.3 gone, 70% stays clipped, anchored on the side
        // opposite the move.
        clipPercent = 1f - leavePercent
        invalidate()
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        this.leftToRight = leftToRight
        clipPercent = enterPercent
        invalidate()
    }
}
