/*
 * Shows a centered popup confirming a submitted experience, with a hint that includes a credit
 * count and a cancel button that dismisses it. Callers can chain withCredits because it returns
 * the popup itself. The show and dismiss animators are mirror images: contentView fades and scales
 * between half size and full size over 200 ms. Only the interpolator differs, so the popup
 * overshoots on entry but not on exit.
 */
package com.gallavio.features.presentation.interest.experience

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity

import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.ui.popup.SmartPopup

import kotlinx.android.synthetic.main.layout_popup_submit_experience_success.view.*

class SubmitSuccessPopup(context: Context) : SmartPopup<SubmitSuccessPopup>(context) {
    init {
        withGravity(Gravity.CENTER)
        // handling close
        contentView.cancelButton.expandTouchDelegate(8.dp)
        // The listener only dismisses the popup and reports nothing back to the caller.
        contentView.cancelButton.click {
            dismiss()
        }
    }

    // The credits value fills the hint string's placeholder, so a value of 30 is formatted into
    // the text as 30. The popup itself is returned for chaining.
    fun withCredits(credits: Int): SubmitSuccessPopup = apply {
        contentView.hint.text = contentView.context.getString(R.string.hint_submit_experience_success, credits)
    }

    override fun onCreateShowAnimator(): Animator {
        return AnimatorSet().apply {
            // Fade and both scale axes run at the same time. OVERSHOOT lets the scale pass 1
            // briefly before it settles at 1.
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f)
            )
            duration = 200L
            interpolator = Interpolations.OVERSHOOT
        }
    }

    override fun onCreateDismissAnimator(): Animator {
        return AnimatorSet().apply {
            // Reverses the show animation. FAST_OUT_SLOW_IN keeps the shrink from going past 0.5.
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f)
            )
            duration = 200L
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }

    // This layout supplies the cancelButton and hint views that the synthetic contentView
    // accessors above refer to.
    override fun layoutId(): Int {
        return R.layout.layout_popup_submit_experience_success
    }
}
