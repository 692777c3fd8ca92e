/*
 * Draws a rounded track across the whole view and, over it, a rounded thumb one page-part wide.
 * Either setUpViewPager reads the page count and current item from a ViewPager or ViewPager2 and
 * registers a scroll listener. On each scroll the listener reads the count again and calls moveTo,
 * which stores the page and fraction and invalidates, so onDraw places the thumb. Until a pager
 * with at least one page is set up, nothing is drawn.
 */
package com.gallavio.core.ui.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * A short track with a thumb that shows which page of a pager is in view: the track is split in
 * as many parts as there are pages and the thumb follows the pager as it scrolls.
 */
class LinePageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * Zero, before setup or with an empty adapter, makes onDraw return without drawing.
     */
    private var count = 0
    private var position = 0
    /**
     * Fraction of the way from page position toward the next page, as the pager reports while
     * scrolling.
     */
    private var offset = 0f

    /**
     * Assigning a color does not redraw by itself; the new color shows at the next draw.
     */
    var trackColor = Color.parseColor("#FFE0E0E0")
    var thumbColor = Color.parseColor("#FFFF7043")

    fun setUpViewPager(pager: ViewPager) {
        count = pager.adapter?.count ?: 0
        position = pager.currentItem
        offset = 0f
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Read again on every scroll, so pages added or removed after setup change the
                // thumb width.
                count = pager.adapter?.count ?: 0
                moveTo(position, positionOffset)
            }
        })
        invalidate()
    }

    fun setUpViewPager(pager: ViewPager2) {
        count = pager.adapter?.itemCount ?: 0
        position = pager.currentItem
        offset = 0f
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                count = pager.adapter?.itemCount ?: 0
                moveTo(position, positionOffset)
            }
        })
        invalidate()
    }

    private fun moveTo(position: Int, offset: Float) {
        this.position = position
        this.offset = offset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (count <= 0) return
        val h = height.toFloat()
        // Half the height as corner radius gives both bars fully round ends.
        val radius = h / 2
        paint.color = trackColor
        rect.set(0f, 0f, width.toFloat(), h)
        canvas.drawRoundRect(rect, radius, radius, paint)
        val part = width.toFloat() / count
        // For example, width 300 with 3 pages gives parts of 100; at position 1 with offset 0.5
        // the thumb spans 150 to 250.
        val left = (position + offset) * part
        paint.color = thumbColor
        rect.set(left, 0f, left + part, h)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
