/*
 * Builds a centred tip popup whose title and message are set through chained calls, with a close
 * button that dismisses it. The resource overloads resolve the string and pass it to the String
 * overload. message(callback) hands the message view to the caller for custom setup. The
 * animations match the other popups here: 200 ms fade with scale, overshoot on show.
 */
package com.gallavio.core.ui.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.ui.widget.MediumBoldTextView

class TipsPopup(context: Context) : SmartPopup<TipsPopup>(context) {

    /**
     * requireContext throws if the fragment is not attached, so build this from a fragment only
     * while it is attached.
     */
    constructor(fragment: Fragment) : this(fragment.requireContext())

    init {
        withGravity(Gravity.CENTER)
        contentView.apply {
            // expandTouchDelegate is given 8.dp for the small close button.
            findViewById<AppCompatImageButton>(R.id.cancelButton).expandTouchDelegate(8.dp)
            // The close button only dismisses; no caller action is run.
            findViewById<AppCompatImageButton>(R.id.cancelButton).click {
                dismiss()
            }
        }
    }

    /**
     * Resolves the string resource with the popup's context, then delegates to title(String).
     */
    fun title(@StringRes text: Int) = apply {
        title(context.getString(text))
    }

    fun title(text: String) = apply {
        contentView.findViewById<MediumBoldTextView>(R.id.title).text = text
    }

    /**
     * Resolves the string resource, then delegates to message(String).
     */
    fun message(@StringRes text: Int) = apply {
        message(context.getString(text))
    }

    fun message(text: String) = apply {
        contentView.findViewById<AppCompatTextView>(R.id.message).text = text
    }

    /**
     * Because of the safe call, the callback receives null when contentView is null, so callers
     * must handle a null view.
     */
    fun message(callback: (TextView?) -> Unit) = apply {
        callback(contentView?.findViewById<AppCompatTextView>(R.id.message))
    }

    /**
     * Fades in while scaling from 0.5 to 1 over 200 ms, with overshoot at the end.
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
     * Fades out while shrinking to half size over 200 ms.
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

    override fun layoutId() = R.layout.layout_popup_tips

}
