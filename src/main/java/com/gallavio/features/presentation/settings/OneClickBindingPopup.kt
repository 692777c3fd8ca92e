/*
 * Shows a centered popup from a fragment with a bind button, a switch button, a cancel button and
 * agreement text that carries links. The init block sets the gravity and then wires each button to
 * its callback. Showing the popup fades and scales the content in. Dismissing it runs the same
 * properties in reverse, with a different interpolator.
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
import com.gallavio.features.data.Agreement
import kotlinx.android.synthetic.main.layout_popup_one_click_binding.view.*

class OneClickBindingPopup(fragment: Fragment,
                           private val switchAction: () -> Unit = {},
                           private val action: () -> Unit) : SmartPopup<OneClickBindingPopup>(fragment) {

    init {
        withGravity(Gravity.CENTER)
        initializeViews()
    }

    private fun initializeViews() {
        with(contentView) {
            cancelButton.expandTouchDelegate(8.dp)
            cancelButton.click { dismiss() }
            // The bind button runs action without dismissing, so the popup stays open until the
            // caller or the cancel button closes it.
            bindingButton.click { action() }
            // Unlike the bind button, switchAction is handed to dismissWith rather than called
            // directly, so the switch path also dismisses the popup.
            switchButton.click { dismissWith(switchAction) }
            agreement.setText(R.string.text_agreement, Agreement.getLinks(context))
        }
    }

    override fun layoutId(): Int = R.layout.layout_popup_one_click_binding

    override fun onCreateShowAnimator(): Animator? {
        return AnimatorSet().apply {
            // Alpha goes from 0 to 1 while both scales go from 0.5 to 1, all together over 200 ms.
            playTogether(ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f),
                    ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f))
            duration = 200L
            interpolator = Interpolations.OVERSHOOT
        }
    }

    override fun onCreateDismissAnimator(): Animator? {
        return AnimatorSet().apply {
            // This mirrors the show animator over the same 200 ms: alpha goes from 1 to 0 and the
            // scales shrink back to 0.5.
            playTogether(ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
                    ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
                    ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f))
            duration = 200L
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }
}
