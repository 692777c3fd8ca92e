/*
 * Gives a vertical pager a springy overscroll. Instead of drawing a glow, its top and bottom edge
 * effects translate every child by a shift that grows while the user pulls past an edge. The shift
 * springs back to zero on release or fling. The edge effects write the shift through
 * setDampedScrollShift, drawChild applies it, and a SpringAnimation drives it back through the
 * DAMPED_SCROLL property. enableScroll gates all touch handling.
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

open class SpringVerticalViewPager @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : VerticalViewPager(context, attrs) {

    var enableScroll = true
    /**
     * Vertical offset in pixels applied to each child; a positive value moves content down.
     */
    private var dampedScrollShift = 0f
    private var activeEdge: SpringEdgeEffect? = null;
    /**
     * Always springs toward 0. A damping ratio of 0.5 is below 1, so the shift overshoots zero
     * before settling.
     */
    private val spring = SpringAnimation(this, DAMPED_SCROLL, 0f).apply {
        spring = SpringForce(0f)
                .setStiffness(STIFFNESS)
                .setDampingRatio(DAMPING_RATIO)
    }

    init {
        // The opposite signs make a top pull shift content down and a bottom pull shift it up: a
        // bottom delta of 0.1 gives a distance of -0.01, which is -10 px at height 1000.
        mTopEdge = SpringEdgeEffect(context, VELOCITY_MULTIPLIER)
        mBottomEdge = SpringEdgeEffect(context, -VELOCITY_MULTIPLIER)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When disabled, both touch methods return false, so the pager neither intercepts nor
        // consumes events and they pass to children or up to the parent.
        return if (enableScroll) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (enableScroll) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return if (dampedScrollShift != 0f) {
            // Saving and restoring around each child keeps the translation from carrying over to
            // the next child.
            val restoreCount = canvas.save()
            canvas.translate(0f, dampedScrollShift)
            val more = super.drawChild(canvas, child, drawingTime)
            canvas.restoreToCount(restoreCount)
            more
        } else {
            super.drawChild(canvas, child, drawingTime)
        }
    }

    private fun setActiveEdge(edge: SpringEdgeEffect) {
        // Switching edges zeroes the old edge's distance, so a later pull on that edge starts from
        // zero.
        if (activeEdge !== edge) {
            if (activeEdge != null && activeEdge != null) {
                activeEdge!!.distance = 0f
            }
            activeEdge = edge
        }
    }

    private fun setDampedScrollShift(shift: Float) {
        // Equal values are skipped, so a spring frame that does not move causes no redraw.
        if (shift != dampedScrollShift) {
            dampedScrollShift = shift
            invalidate()
        }
    }

    private fun finishScrollWithVelocity(velocity: Float) {
        // The spring starts from the current shift, so a release mid-pull animates from where the
        // content is, not from zero.
        spring.setStartVelocity(velocity)
        spring.setStartValue(dampedScrollShift)
        spring.start()
    }

    companion object {
        const val STIFFNESS = 850f
        const val DAMPING_RATIO = 0.5f
        const val VELOCITY_MULTIPLIER = 0.3f

        private val DAMPED_SCROLL = object : FloatPropertyCompat<SpringVerticalViewPager>("value") {
            override fun getValue(pager: SpringVerticalViewPager): Float {
                return pager.dampedScrollShift
            }

            override fun setValue(pager: SpringVerticalViewPager, value: Float) {
                pager.setDampedScrollShift(value)
            }
        }
    }

    internal inner class SpringEdgeEffect(context: Context, private val velocityMultiplier: Float) : EdgeEffect(context) {
        internal var distance = 0f

        override fun onAbsorb(velocity: Int) {
            // A fling of 2000 px/s starts the spring at 600 px/s at the top edge and at -600 px/s
            // at the bottom edge.
            finishScrollWithVelocity(velocity * velocityMultiplier)
        }

        override fun onPull(deltaDistance: Float, displacement: Float) {
            setActiveEdge(this)
            // Each pull adds a tenth of its size: a delta of 0.1 with multiplier 0.3 adds 0.01,
            // which is 10 px when the height is 1000.
            distance += Math.abs(deltaDistance) * (velocityMultiplier / 3f)
            setDampedScrollShift(distance * height)
        }

        override fun onRelease() {
            // Resetting first means the next pull accumulates from zero while the spring brings
            // the shift back.
            distance = 0f
            finishScrollWithVelocity(0f)
        }

        override fun draw(canvas: Canvas): Boolean {
            // Returning false draws nothing and reports that this effect needs no further frames.
            return false
        }
    }
}
