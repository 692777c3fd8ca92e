/*
 * Holds one shared instance of each of five standard interpolators, so animations reuse the same
 * objects instead of building their own.
 */
package com.gallavio.core.extension

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * The interpolators the app's animations share.
 */
object Interpolations {
    val LINEAR: Interpolator = LinearInterpolator()
    val ACCELERATE: Interpolator = AccelerateInterpolator()
    val DECELERATE: Interpolator = DecelerateInterpolator()
    /**
     * FastOutSlowIn comes from androidx and the rest from the platform; each maps input to output
     * with no per-animation state, so one instance can serve many animations at once.
     */
    val FAST_OUT_SLOW_IN: Interpolator = FastOutSlowInInterpolator()
    val OVERSHOOT: Interpolator = OvershootInterpolator()
}
