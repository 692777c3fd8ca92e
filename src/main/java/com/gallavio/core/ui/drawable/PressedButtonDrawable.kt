/*
 * Shows one drawable resource that shrinks and then springs back each time it becomes pressed. A
 * state change into pressed starts the animator, whose listeners update scale and invalidate, and
 * draw applies that scale about the centre.
 */
package com.gallavio.core.ui.drawable

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.StateListDrawable

import androidx.annotation.DrawableRes

import com.gallavio.core.extension.Interpolations

class PressedButtonDrawable(context: Context, @DrawableRes resId: Int) : StateListDrawable() {

    private var scale: Float = 1.0f

    // Shrinks to 60% on press, then springs back to full size
    private val anim: AnimatorSet by lazy {
        AnimatorSet().apply {
            playSequentially(
                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener {
                        // A fraction of 0.5 gives a scale of 0.8.
                        scale = 1 - (it.animatedFraction * 0.4f)
                        invalidateSelf()
                    }
                    duration = 200
                    interpolator = Interpolations.ACCELERATE
                },
                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener {
                        // The overshoot interpolator can push the fraction past 1, so the scale
                        // briefly goes above 1.
                        scale = 0.6f + it.animatedFraction * 0.4f
                        invalidateSelf()
                    }
                    duration = 200
                    interpolator = Interpolations.OVERSHOOT
                }
            )
        }
    }

    init {
        // Both states use the same resource; the two entries make a press change the selected
        // child, so onStateChange reports true.
        addState(
            intArrayOf(android.R.attr.state_pressed),
            context.getDrawable(resId)
        )
        addState(
            intArrayOf(-android.R.attr.state_pressed),
            context.getDrawable(resId)
        )
    }

    override fun onStateChange(stateSet: IntArray?): Boolean {
        return super.onStateChange(stateSet).also {
            // A release does not match here, so only a press restarts the animation.
            if (it && stateSet?.find { it == android.R.attr.state_pressed } != null) {
                anim.cancel()
                anim.start()
            }
        }
    }


    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.scale(
            scale, scale,
            bounds.exactCenterX(), bounds.exactCenterY()
        )
        super.draw(canvas)
        // Restoring keeps the scale from leaking into later drawing on the canvas.
        canvas.restore()
    }

}
