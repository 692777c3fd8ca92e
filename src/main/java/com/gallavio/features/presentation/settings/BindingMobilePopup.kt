/*
 * Shows a centered popup whose cancel button only closes it and whose bind button passes the
 * supplied action to dismissWith rather than calling it directly. The content view fades and
 * scales in on show and back out on dismiss, and each animation lasts 200 ms.
 */
package com.gallavio.features.presentation.settings

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.ui.popup.SmartPopup
import kotlinx.android.synthetic.main.layout_popup_binding_mobile.view.*

class BindingMobilePopup(
    fragment: Fragment, private val action: () -> Unit
) : SmartPopup<BindingMobilePopup>(fragment) {

    init {
        withGravity(Gravity.CENTER)
        initializeViews()
    }

    private fun initializeViews() {
        // The cancel button's touch area grows by 8 dp on each side through the extension, so taps
        // just outside its drawn edge still close the popup.
        contentView.cancelButton.expandTouchDelegate(8.dp)
        contentView.cancelButton.click {
            dismiss()
        }
        contentView.bindingButton.click {
            dismissWith(action)
        }
    }

    // Alpha goes from 0 to 1 while both scales go from 0.5 to 1, all in one AnimatorSet so they
    // share the 200 ms duration and the overshoot curve.
    override fun onCreateShowAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f)
            )
            duration = 200
            interpolator = Interpolations.OVERSHOOT
        }
    }

    // Reverses the show animation, returning alpha to 0 and scale to 0.5 over the same 200 ms,
    // with a different interpolator.
    override fun onCreateDismissAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f)
            )
            duration = 200
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }


    override fun layoutId() = R.layout.layout_popup_binding_mobile
}
