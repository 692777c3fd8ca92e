/*
 * Builds a spin animation that turns a view around its own centre forever.
 */
package com.gallavio.core.extension

import android.view.animation.Animation
import android.view.animation.RotateAnimation

object Animations {
    fun rotation(): RotateAnimation {
        // A pivot of 0.5 relative to the view itself puts the rotation axis at the view's centre.
        val rotation = RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        rotation.duration = 1000L
        rotation.interpolator = Interpolations.LINEAR
        rotation.repeatMode = Animation.RESTART
        // With an infinite repeat count, one turn per second continues until the caller cancels
        // it.
        rotation.repeatCount = Animation.INFINITE
        return rotation
    }
}
