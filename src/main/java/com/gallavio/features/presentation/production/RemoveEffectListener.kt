/*
 * Removes a finished effect view from its container once its animation ends.
 */
package com.gallavio.features.presentation.production

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView

internal class RemoveEffectListener(
    private val container: ViewGroup,
    private val target: LottieAnimationView
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        // removeViewInLayout removes the view without requesting a new layout pass.
        container.removeViewInLayout(target)
    }

}
