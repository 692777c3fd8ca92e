/*
 * Adds one heart image for each call to start, centred on the given point in this layout's
 * coordinates. It runs an 800 ms animation on the heart and removes it at the end. A counter of
 * hearts still animating backs isRunning, so overlapping hearts are each counted.
 */
package com.gallavio.core.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.gallavio.R

/**
 * The page of a work: a double tap shows a heart where it happened, which swells, rises and
 * fades. [isRunning] holds while a heart is on screen.
 */
class LoveAnimationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var running = 0

    val isRunning: Boolean
        get() = running > 0

    fun start(x: Float, y: Float) {
        // 96 dp in pixels: 288 at density 3, so the heart is placed 144 px left of and above the
        // point.
        val size = (HEART_SIZE_DP * resources.displayMetrics.density).toInt()
        val heart = ImageView(context)
        heart.setImageResource(R.drawable.ic_love_heart)
        addView(heart, LayoutParams(size, size))
        heart.x = x - size / 2f
        heart.y = y - size / 2f
        running++
        AnimatorSet().apply {
            // Grows from 0.6 to 1.2, fades out and rises by its own height. Laid out at the
            // layout's top-left, the heart's y equals its translationY, so the rise starts where
            // it was placed.
            playTogether(
                ObjectAnimator.ofFloat(heart, View.SCALE_X, 0.6f, 1.2f),
                ObjectAnimator.ofFloat(heart, View.SCALE_Y, 0.6f, 1.2f),
                ObjectAnimator.ofFloat(heart, View.TRANSLATION_Y, heart.y, heart.y - size),
                ObjectAnimator.ofFloat(heart, View.ALPHA, 1f, 0f)
            )
            duration = DURATION
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeView(heart)
                    running--
                }
            })
            start()
        }
    }

    companion object {
        private const val HEART_SIZE_DP = 96
        private const val DURATION = 800L
    }
}
