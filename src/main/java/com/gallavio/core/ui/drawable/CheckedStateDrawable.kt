/*
 * Wraps a checked and an unchecked drawable in a state list and plays a shrink-then-bounce
 * animation each time the checked state flips. onStateChange restarts the animator set, whose
 * update listeners write the shared scale field and invalidate, and draw applies that scale around
 * the bounds' center before the state list draws. Animation stays off until reset has been called,
 * so states applied during setup draw without a bounce.
 */
package com.gallavio.core.ui.drawable

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.animation.ValueAnimator
import androidx.annotation.DrawableRes
import com.gallavio.core.extension.Interpolations

class CheckedStateDrawable(
        context: Context, @DrawableRes normalDrawableRes: Int,
        @DrawableRes checkedDrawableRes: Int) : StateListDrawable() {

    /**
     * Set only by reset, and gates the animation in onStateChange.
     */
    private var ready = false
    private var scale = 1F
    // Shrinks the drawable, then springs it back to full size
    private val anim by lazy {
        AnimatorSet().apply {
            playSequentially(ValueAnimator.ofFloat(0F, 1F).apply {
                // First phase maps fraction 0 to 1 onto scale 1 down to 0.6, e.g. fraction 0.5
                // gives 0.8.
                addUpdateListener { animator: ValueAnimator? ->
                    scale = 1 - animator!!.animatedFraction * .4F
                    invalidateSelf()
                }
                duration = 200
                interpolator = Interpolations.ACCELERATE
            }, ValueAnimator.ofFloat(0F, 1F).apply {
                // Second phase climbs from 0.6 back to 1; the overshoot interpolator can push the
                // scale briefly past 1.
                addUpdateListener { animator: ValueAnimator? ->
                    scale = animator!!.animatedFraction * .4F + .6F
                    invalidateSelf()
                }
                duration = 200
                interpolator = Interpolations.OVERSHOOT
            })
        }
    }

    init {
        // The checked entry is added first because a state list uses the first entry whose states
        // match.
        addState(intArrayOf(android.R.attr.state_checked), context.getDrawable(checkedDrawableRes))
        addState(intArrayOf(-android.R.attr.state_checked), context.getDrawable(normalDrawableRes))
    }

    override fun onStateChange(stateSet: IntArray?): Boolean {
        val changed = super.onStateChange(stateSet)
        if (ready && changed) {
            // Cancelling first makes a quick second toggle restart the bounce from the beginning.
            anim.cancel()
            anim.start()
        }
        return changed
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY())
        super.draw(canvas)
        canvas.restore()
    }

    fun reset(drawable: Drawable?): CheckedStateDrawable {
        if (drawable is StateListDrawable) {
            // Copies the other drawable's current state flags; since ready is still false here,
            // that change draws without animating.
            state = drawable.state
        }
        ready = true
        return this
    }
}
