/*
 * Keeps ViewPager's page management but refuses every touch in both touch hooks and draws nothing,
 * its pages included.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * define a pure ViewPager which can't intercept any event and draw anything
 */
class FixedViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    /**
     * Left empty, so super never runs and no child page is drawn.
     */
    override fun dispatchDraw(canvas: Canvas?) {

    }

    override fun onDraw(canvas: Canvas?) {

    }
}
