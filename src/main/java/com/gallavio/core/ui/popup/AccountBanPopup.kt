/*
 * A centered modal popup that tells the user their account is banned until a given time, with a
 * single confirm button. Callers chain reopenedTime and withAction on a new instance and then show
 * it. Both look up views inside contentView, which is built from layoutId. Outside touches are
 * disabled, and the back-press action is given a handler that returns true.
 */
package com.gallavio.core.ui.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.longFormatTime
import com.gallavio.core.ui.tag.HintTagHandler
import com.gallavio.core.ui.widget.MediumBoldTextView
import java.util.Date

class AccountBanPopup(context: Context) : SmartPopup<AccountBanPopup>(context) {
    init {
        withGravity(Gravity.CENTER)
        disableOutsideTouch()
        withBackPressedAction { true }
    }

    /**
     * 账号重新开启的时间
     */
    fun reopenedTime(time: Date): AccountBanPopup {
        contentView.findViewById<MediumBoldTextView>(R.id.message).apply {
            // The formatted time is wrapped in a custom hint tag, which fromHtml passes to
            // HintTagHandler along with the accent color.
            val source = contentView.context.getString(
                R.string.text_alert_account_ban,
                "<hint>${time.longFormatTime}</hint>"
            )
            text = HtmlCompat.fromHtml(
                source,
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                null,
                HintTagHandler(contentView.context, contentView.context.colorAccent)
            )

        }

        return this
    }

    /**
     * 如果点击了确定按钮则执行action
     */
    fun withAction(action: () -> Unit): AccountBanPopup {
        // The action is passed to dismissWith rather than run directly, so it is tied to the
        // popup's dismissal. Without this call, no click handler is set on the button here.
        contentView.findViewById<AppCompatTextView>(R.id.actionOk).click {
            dismissWith(action)
        }

        return this
    }

    /**
     * Fades in while growing from half size over 300 ms. The overshoot interpolator lets the scale
     * pass 1 briefly before it settles.
     */
    override fun onCreateShowAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0F, 1F),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5F, 1F),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5F, 1F)
            )

            duration = 300
            interpolator = Interpolations.OVERSHOOT
        }
    }

    /**
     * Mirrors the show animation: fades out and shrinks to half size in 300 ms.
     */
    override fun onCreateDismissAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1F, 0F),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1F, 0.5F),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1F, 0.5F)
            )

            duration = 300
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }

    override fun layoutId() = R.layout.layout_popup_account_ban
}
