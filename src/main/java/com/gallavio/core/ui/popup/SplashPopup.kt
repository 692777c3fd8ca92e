/*
 * Builds a centred popup that shows the agreement title and a message with two links, and lets
 * callers attach actions to its submit and cancel buttons. The init block fills the texts from
 * resources. withAction and withCancelAction each hook one button to dismissWith with the caller's
 * action, and both return the popup so calls can be chained. The show and dismiss animators fade
 * the content view and scale it between half and full size over 200 ms.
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
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.ui.widget.LinkEntry
import com.gallavio.core.ui.widget.LinkTextView
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.LinkInfo

class SplashPopup(context: Context) : SmartPopup<SplashPopup>(context) {

    init {
        withGravity(Gravity.CENTER)
        contentView.apply {
            findViewById<MediumBoldTextView>(R.id.title).setText(R.string.title_agreement)
            findViewById<LinkTextView>(R.id.message).linkColor = context.colorAccent
            // The translate lambda turns each "\n\n" into two HTML breaks plus two em-space
            // indents, so every later paragraph starts indented. For example, "A\n\nB" becomes
            // "A<br /><br />&emsp;&emsp;B". Each LinkEntry pairs the visible phrase, read from
            // resources, with its URL.
            findViewById<LinkTextView>(R.id.message).setText(
                R.string.message_agreement,
                translate = {
                    it.replace("\n\n", "<br /><br />&emsp;&emsp;")
                },
                links = *arrayOf(
                    LinkEntry(context.getString(R.string.message_user_agreement), LinkInfo.USER.url),
                    LinkEntry(context.getString(R.string.message_privacy_policy), LinkInfo.PRIVACY.url),
                )
            )
        }
        // Runs after the content is filled, as the last setup step of the init block.
        disableOutsideTouch()
    }

    /**
     * Hooks the submit button. The caller's action runs only through dismissWith, not directly
     * from the click.
     */
    fun withAction(action: () -> Unit) = apply {
        contentView.findViewById<AppCompatTextView>(R.id.submitButton)
            .click {
                dismissWith(action)
            }
    }

    /**
     * Mirrors withAction for the cancel button, so both choices go through the same dismissal
     * path.
     */
    fun withCancelAction(action: () -> Unit) = apply {
        contentView.findViewById<AppCompatTextView>(R.id.cancelButton)
            .click {
                dismissWith(action)
            }
    }

    /**
     * Alpha and both scales run together. OVERSHOOT lets the scale pass 1 briefly before it
     * settles at full size.
     */
    override fun onCreateShowAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f)
            )
            duration = 200L
            interpolator = Interpolations.OVERSHOOT
        }
    }

    /**
     * Reverses the show animation, ending at alpha 0 and half scale.
     */
    override fun onCreateDismissAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f)
            )
            duration = 200L
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }

    override fun layoutId() = R.layout.layout_popup_splash

}
