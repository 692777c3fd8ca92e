/*
 * Horizontal counterpart of the spring pager, built on androidx ViewPager. Its left and right edge
 * effects are replaced by spring effects that shift every child sideways while the user drags past
 * either end, and a SpringAnimation pulls the shift back to zero. Because ViewPager keeps those
 * effects in private fields, the constructor swaps them by reflection and can throw if the fields
 * are absent. Touch handling is gated by enableScroll, and exceptions from the base class are
 * swallowed. Attach and detach are passed on to the adapter when it is a RecyclerPagerAdapter.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EdgeEffect

import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.viewpager.widget.ViewPager

import com.gallavio.core.ui.adapter.RecyclerPagerAdapter

open class SpringViewPager @JvmOverloads @Throws(IllegalAccessException::class, NoSuchFieldException::class)
constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    var enableScroll = true
    /**
     * Horizontal offset in pixels applied to every child; a positive value moves content right.
     */
    private var dampedScrollShift = 0f
    private var activeEdge: SpringEdgeEffect? = null;
    /**
     * The target and rest position are both 0. With stiffness 850 and damping 0.5, the content
     * bounces slightly past its resting place before settling.
     */
    private val spring = SpringAnimation(this, DAMPED_SCROLL, 0f).apply {
        spring = SpringForce(0f)
                .setStiffness(STIFFNESS)
                .setDampingRatio(DAMPING_RATIO)
    }

    init {
        // ViewPager keeps its edge effects in private fields, so they are swapped via reflection
        var field = ViewPager::class.java.getDeclaredField("mLeftEdge")
        field.isAccessible = true
        // The left edge gets the positive multiplier, so dragging past the first page slides
        // content right; the right edge's negative multiplier slides it left.
        field.set(this, SpringEdgeEffect(context, VELOCITY_MULTIPLIER))

        field = ViewPager::class.java.getDeclaredField("mRightEdge")
        field.isAccessible = true
        field.set(this, SpringEdgeEffect(context, -VELOCITY_MULTIPLIER))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (enableScroll) {
            // An exception thrown by ViewPager while handling the event is reported as an
            // unhandled event instead of propagating.
            try {
                super.onTouchEvent(event)
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (enableScroll) {
            try {
                super.onInterceptTouchEvent(event)
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (adapter as? RecyclerPagerAdapter<*>)?.onAttachedToWindow(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (adapter as? RecyclerPagerAdapter<*>)?.onDetachedFromWindow(this)
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return if (dampedScrollShift != 0f) {
            val restoreCount = canvas.save()
            // Only x is translated, so the vertical position stays fixed while the shift is
            // non-zero.
            canvas.translate(dampedScrollShift, 0f)
            val more = super.drawChild(canvas, child, drawingTime)
            canvas.restoreToCount(restoreCount)
            more
        } else {
            super.drawChild(canvas, child, drawingTime)
        }
    }

    private fun setActiveEdge(edge: SpringEdgeEffect) {
        if (activeEdge !== edge) {
            // Pulling the other edge zeroes the previous edge's accumulated distance, so its next
            // pull starts fresh.
            if (activeEdge != null && activeEdge != null) {
                activeEdge!!.distance = 0f
            }
            activeEdge = edge
        }
    }

    private fun setDampedScrollShift(shift: Float) {
        if (shift != dampedScrollShift) {
            dampedScrollShift = shift
            invalidate()
        }
    }

    private fun finishScrollWithVelocity(velocity: Float) {
        // The start value and velocity must be set before start so the spring continues from the
        // current shift.
        spring.setStartVelocity(velocity)
        spring.setStartValue(dampedScrollShift)
        spring.start()
    }

    companion object {
        const val STIFFNESS = 850f
        const val DAMPING_RATIO = 0.5f
        const val VELOCITY_MULTIPLIER = 0.3f

        private val DAMPED_SCROLL = object : FloatPropertyCompat<SpringViewPager>("value") {
            override fun getValue(pager: SpringViewPager): Float {
                return pager.dampedScrollShift
            }

            override fun setValue(pager: SpringViewPager, value: Float) {
                pager.setDampedScrollShift(value)
            }
        }
    }

    internal inner class SpringEdgeEffect(context: Context, private val velocityMultiplier: Float) : EdgeEffect(context) {
        internal var distance = 0f

        override fun onAbsorb(velocity: Int) {
            // A fling that hits the edge only starts the spring; distance is left unchanged.
            finishScrollWithVelocity(velocity * velocityMultiplier)
        }

        override fun onPull(deltaDistance: Float, displacement: Float) {
            setActiveEdge(this)
            // On a pager 1080 px wide, a left pull of 0.05 adds 0.005 to distance and shifts
            // content 5.4 px right; every pull before release adds to this.
            distance += Math.abs(deltaDistance) * (velocityMultiplier / 3f)
            setDampedScrollShift(distance * width)
        }

        override fun onRelease() {
            distance = 0f
            // With zero velocity, the spring returns from the current shift by stiffness alone.
            finishScrollWithVelocity(0f)
        }

        override fun draw(canvas: Canvas): Boolean {
            return false
        }
    }
}
