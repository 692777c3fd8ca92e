/*
 * Centered popup that shows an image loaded from a URL and runs a caller-supplied action when that
 * image is tapped. Callers chain withImage and withAction, since both return the popup itself,
 * while the cancel button only dismisses. Show and dismiss animations mirror each other, fading
 * and scaling the content between half and full size over 300 ms.
 */
package com.gallavio.features.presentation.main

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.load
import com.gallavio.core.ui.popup.SmartPopup

class ActivityPopup(context: Context) : SmartPopup<ActivityPopup>(context) {

    /**
     * Gravity and the cancel handler are set here, so every instance is centered and closable
     * before any builder call.
     */
    init {
        withGravity(Gravity.CENTER)
        contentView.findViewById<AppCompatImageView>(R.id.cancelButton).click { dismiss() }
    }

    /**
     * The action is handed to dismissWith instead of being called directly, so tapping the image
     * also closes the popup.
     */
    fun withAction(action: () -> Unit) =
        apply { contentView.findViewById<AppCompatImageView>(R.id.bgImage).click { dismissWith { action() } } }

    fun withImage(url: String) = apply { contentView.findViewById<AppCompatImageView>(R.id.bgImage).load(url) }

    override fun onCreateShowAnimator(): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f),
            ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f)
        )
        duration = 300L
        interpolator = Interpolations.OVERSHOOT
    }

    override fun onCreateDismissAnimator(): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
            ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f)
        )
        duration = 300L
        interpolator = Interpolations.FAST_OUT_SLOW_IN
    }

    override fun layoutId(): Int = R.layout.layout_popup_main_activity
}
