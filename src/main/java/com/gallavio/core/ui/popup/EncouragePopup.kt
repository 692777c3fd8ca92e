/*
 * Builds a centred popup with an exit button plus encourage and feedback buttons, whose click
 * actions are supplied through chainable builder methods. The init block sets centre gravity,
 * turns off outside-touch handling and makes the exit button only dismiss. The show and dismiss
 * animators each play alpha and both scales together for 300 ms.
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

class EncouragePopup(context: Context) : SmartPopup<EncouragePopup>(context) {

    init {
        withGravity(Gravity.CENTER)
        disableOutsideTouch()
        contentView.findViewById<AppCompatTextView>(R.id.exitButton).click {
            dismiss()
        }
    }

    /**
     * Returns this so calls chain after construction. The action is not run here; a click on the
     * encourage button hands it to dismissWith.
     */
    fun withEncourageAction(action: () -> Unit): EncouragePopup {
        contentView?.findViewById<AppCompatTextView>(R.id.encourageButton)?.click {
            dismissWith {
                action()
            }
        }
        return this
    }

    /**
     * Same pattern as withEncourageAction, but for the feedback button.
     */
    fun withFeedbackAction(action: () -> Unit): EncouragePopup {
        contentView?.findViewById<AppCompatTextView>(R.id.feedbackButton)?.click {
            dismissWith {
                action()
            }
        }
        return this
    }

    override fun layoutId() = R.layout.layout_popup_encorage

    /**
     * The content fades from 0 to 1 while growing from half size to full size. All three animators
     * share the set's 300 ms duration and its interpolator.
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
     * Mirrors the show animation, ending transparent at half size with a different interpolator.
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
