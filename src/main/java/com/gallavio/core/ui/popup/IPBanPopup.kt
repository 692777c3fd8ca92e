/*
 * Builds a centred popup with a single OK button that passes the caller's action to dismissWith.
 * Outside touches are disabled, and back presses go to a handler that returns true each time. The
 * show and dismiss animations match EncouragePopup's: 300 ms of alpha and scale together.
 */
package com.gallavio.core.ui.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click

class IPBanPopup(context: Context) : SmartPopup<IPBanPopup>(context) {

    init {
        withGravity(Gravity.CENTER)
        disableOutsideTouch()
        // The handler returns true on every back press and calls no dismiss itself.
        withBackPressedAction {
            true
        }
    }

    /**
     * Returns this for chaining; the action is forwarded to dismissWith when OK is clicked.
     */
    fun withAction(action: () -> Unit): IPBanPopup {
        contentView.findViewById<AppCompatTextView>(R.id.actionOk).click {
            dismissWith(action)
        }
        return this
    }

    override fun layoutId() = R.layout.layout_popup_ip_ban

    /**
     * Starts transparent at half scale and reaches full opacity and size in 300 ms.
     */
    override fun onCreateShowAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f)
            )
            duration = 300
            interpolator = Interpolations.OVERSHOOT
        }
    }

    /**
     * Reverse of the show animation, ending transparent at half scale.
     */
    override fun onCreateDismissAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f)
            )
            duration = 300
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }
}
