/*
 * Shows a centred confirmation popup for one-click login, with a close button, a confirm button
 * that hands control back to the caller, and an agreement text with links. Views are wired up in
 * the init block, so the popup's content view must already be available when this subclass is
 * constructed. Showing and dismissing play mirrored 200 ms fade-and-scale animations.
 */
package com.gallavio.features.presentation.login

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.ui.popup.SmartPopup
import com.gallavio.core.ui.widget.LinkTextView
import com.gallavio.features.data.Agreement

class OneClickLoginPopup(fragment: Fragment, private val action: () -> Unit) :
    SmartPopup<OneClickLoginPopup>(fragment) {
    init {
        withGravity(Gravity.CENTER)
        initializeViews()
    }

    private fun initializeViews() {

        contentView.run {
            findViewById<AppCompatImageButton>(R.id.cancelButton).apply {
                // Widens the tappable area by 8 dp on each side of the cancel icon; a tap only
                // dismisses the popup.
                expandTouchDelegate(8.dp)
            }.click { dismiss() }

            // Only runs the caller's callback and does not dismiss the popup, so closing it is
            // left to the caller.
            findViewById<AppCompatTextView>(R.id.bindingButton).click { action() }
            findViewById<LinkTextView>(R.id.agreement).setText(R.string.text_agreement, Agreement.getLinks(context))
        }
    }

    override fun onCreateShowAnimator(): Animator {
        return AnimatorSet().apply {
            // Fade and both scale axes start together from half size, so the popup grows around
            // the view's default centre pivot.
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f)
            )
            duration = 200
            interpolator = Interpolations.OVERSHOOT
        }
    }

    override fun onCreateDismissAnimator(): Animator {
        return AnimatorSet().apply {
            // Reverses the show animation, shrinking back to half size while fading to
            // transparent.
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f)
            )
            duration = 200
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }

    override fun layoutId(): Int = R.layout.layout_popup_one_click_login
}
