package com.gallavio.core.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EdgeEffect
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * A ViewPager that pages vertically. Pulled past its first or last page, the pages stretch away
 * from the edge and uncover the refresh view set for that edge, then spring back on release.
 */
class StretchVerticalPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var scrollable = true
    private var topView: View? = null
    private var bottomView: View? = null
    private var shift = 0f
    private var releaseAnimator: ValueAnimator? = null

    init {
        setPageTransformer(false) { page, position ->
            // Undo the horizontal slide and slide vertically instead.
            page.translationX = page.width * -position
            page.translationY = page.height * position
        }
        ViewPager::class.java.getDeclaredField("mLeftEdge").apply {
            isAccessible = true
            set(this@StretchVerticalPager, StretchEdgeEffect(context, 1))
        }
        ViewPager::class.java.getDeclaredField("mRightEdge").apply {
            isAccessible = true
            set(this@StretchVerticalPager, StretchEdgeEffect(context, -1))
        }
    }

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    /**
     * The views uncovered when the first page is pulled down and the last pulled up. They take no
     * room from the pages: both are laid at the top and moved beyond their edge by [applyShift].
     */
    fun setRefreshView(top: View?, bottom: View?) {
        topView?.let { removeView(it) }
        bottomView?.let { removeView(it) }
        topView = top?.also { addRefreshView(it) }
        bottomView = bottom?.also { addRefreshView(it) }
        applyShift(shift)
    }

    private fun addRefreshView(view: View) {
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        val params = LayoutParams()
        params.isDecor = true
        params.gravity = Gravity.NO_GRAVITY
        params.width = LayoutParams.MATCH_PARENT
        params.height = LayoutParams.WRAP_CONTENT
        addView(view, params)
    }

    private fun swap(event: MotionEvent): MotionEvent {
        val w = width.toFloat()
        val h = height.toFloat()
        event.setLocation(event.y / h * w, event.x / w * h)
        return event
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!scrollable) return false
        val intercepted = super.onInterceptTouchEvent(swap(ev))
        swap(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!scrollable) return false
        return super.onTouchEvent(swap(ev))
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        val lp = child.layoutParams as? LayoutParams
        if (shift == 0f || lp?.isDecor == true) return super.drawChild(canvas, child, drawingTime)
        val count = canvas.save()
        canvas.translate(0f, shift)
        val more = super.drawChild(canvas, child, drawingTime)
        canvas.restoreToCount(count)
        return more
    }

    private fun applyShift(value: Float) {
        shift = value
        topView?.let { it.translationY = (shift - it.height).coerceAtMost(0f) }
        bottomView?.let { it.translationY = (height + shift).coerceAtLeast((height - it.height).toFloat()) }
        invalidate()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The views' heights are known only now.
        applyShift(shift)
    }

    private fun release() {
        releaseAnimator?.cancel()
        releaseAnimator = ValueAnimator.ofFloat(shift, 0f).apply {
            duration = RELEASE_DURATION
            addUpdateListener { applyShift(it.animatedValue as Float) }
            start()
        }
    }

    /** Turns the pager's edge pulls into the stretch: [direction] 1 at the top, -1 at the bottom. */
    private inner class StretchEdgeEffect(context: Context, private val direction: Int) : EdgeEffect(context) {

        override fun onPull(deltaDistance: Float, displacement: Float) {
            releaseAnimator?.cancel()
            val limit = ((if (direction > 0) topView else bottomView)?.height ?: 0)
                .coerceAtLeast(height / MAX_SHIFT_FRACTION).toFloat()
            val next = shift + direction * abs(deltaDistance) * height * DAMPING
            applyShift(if (direction > 0) next.coerceIn(0f, limit) else next.coerceIn(-limit, 0f))
        }

        override fun onRelease() {
            release()
        }

        override fun onAbsorb(velocity: Int) {
            release()
        }

        override fun draw(canvas: Canvas): Boolean = false
    }

    companion object {
        private const val DAMPING = 0.5f
        private const val MAX_SHIFT_FRACTION = 4
        private const val RELEASE_DURATION = 300L
    }
}
