/*
 * Reports a horizontal scroll view's scroll state as TOUCH_SCROLL, FLING or IDLE, and passes raw
 * scroll offsets to a second listener. While a finger drags, onTouchEvent reports TOUCH_SCROLL and
 * stops polling. When the finger lifts, it starts scrollRunnable, which checks scrollX every 50 ms
 * on mHandler. It reports FLING while the position changes and IDLE once two samples match.
 */
package com.gallavio.features.presentation.video

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView

class MyHorizontalScrollView(context: Context, attrs: AttributeSet) :
    HorizontalScrollView(context, attrs) {

    enum class ScrollType {
        IDLE,
        TOUCH_SCROLL,
        FLING
    }

    private var scrollViewListener: ((ScrollType) -> Unit)? = null

    private var scrollChangedListener: ((View, Int, Int, Int, Int) -> Unit)? = null

    fun setScrollViewListener(listener: (ScrollType) -> Unit) {
        scrollViewListener = listener
    }

    private val mHandler: Handler by lazy {
        Handler()
    }
    /**
     * Last sampled scrollX; its starting value makes the first poll after the first lift see a
     * change and report FLING.
     */
    private var currentX = -9999999

    private var scrollType = ScrollType.IDLE

    private val scrollRunnable: Runnable = object : Runnable {
        override fun run() {
            // Two equal samples 50 ms apart mean scrolling has stopped, so IDLE is reported once
            // and all pending posts of this runnable are dropped.
            if (scrollX == currentX) {
                scrollType = ScrollType.IDLE
                scrollViewListener?.invoke(scrollType)
                mHandler.removeCallbacks(this)
                return
            } else {
                scrollType = ScrollType.FLING;
                scrollViewListener?.invoke(scrollType)
            }
            // Stored after reporting so the next run compares against this sample.
            currentX = scrollX
            // Poll again every 50 ms until the scroll position settles
            mHandler.postDelayed(this, 50)

        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                scrollType = ScrollType.TOUCH_SCROLL
                scrollViewListener?.invoke(scrollType)
                // Cancels polling left over from an earlier lift so a new drag is not later
                // reported as FLING or IDLE.
                mHandler.removeCallbacks(scrollRunnable)
            }
            MotionEvent.ACTION_UP -> {
                mHandler.post(scrollRunnable)
            }
        }
        // The base class's result is returned so normal scrolling still happens.
        return super.onTouchEvent(ev)
    }


    fun setScrollChangedListener(listener: (View, Int, Int, Int, Int) -> Unit) {
        this.scrollChangedListener = listener
    }

    /**
     * Called for every offset change, touch or fling, separately from the state listener.
     */
    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        scrollChangedListener?.invoke(this, x, y, oldx, oldy)
    }
}
