/*
 * Shows a centered popup whose text is the given account name put into a format string. It has a
 * submit button that dismisses the popup through dismissWith and runs a caller-supplied action.
 * Callers chain withAction, then call show(userName), which fills the text before showing. Showing
 * fades in while growing from half size; dismissing reverses both.
 */
package com.gallavio.features.presentation.account

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.ui.popup.SmartPopup
import com.gallavio.core.ui.widget.MediumBoldTextView

class RebindAliPayPopup(context: Context) : SmartPopup<RebindAliPayPopup>(
    context
) {
    init {
        withGravity(Gravity.CENTER)
    }

    override fun layoutId(): Int = R.layout.layout_popup_rebind_ali_pay

    /**
     * Returns this so the call can be chained before show; the action is passed to dismissWith
     * when submit is clicked.
     */
    fun withAction(action: () -> Unit): RebindAliPayPopup {
        contentView.findViewById<MediumBoldTextView>(R.id.submitButton).click {
            dismissWith {
                action()
            }
        }
        return this
    }

    fun show(userName: String) {
        contentView.findViewById<AppCompatTextView>(R.id.aliUserName).text =
            contentView.context.getString(R.string.text_account_format, userName)

        showPopupWindow()
    }


    /**
     * All three property animations start together and share the 300 ms duration, so the fade and
     * the growth from half size finish together.
     */
    override fun onCreateShowAnimator(): Animator =
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleX", .5f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleY", .5f, 1f)
            )
            duration = 300
            interpolator = Interpolations.OVERSHOOT
        }


    override fun onCreateDismissAnimator(): Animator =
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1f, .5f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1f, .5f)
            )
            duration = 300
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
}
