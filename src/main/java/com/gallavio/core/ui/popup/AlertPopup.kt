/*
 * Builds a centred alert popup on top of SmartPopup from the layout_popup_alert layout, with a
 * title, a scrollable message, a submit button and a cancel button that stays hidden until
 * cancelText is called. The init block applies gravity, cancelability, the submit colour for the
 * theme and the message alignment once, at construction. After that, builder methods look up views
 * by id in getContentView() and return this popup, so callers can chain them before showing.
 * Showing and dismissing fade and scale the content view over 300 ms.
 */
package com.gallavio.core.ui.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.bottomMargin
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.marginEnd
import com.gallavio.core.extension.marginStart
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.topMargin
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.ThemeType

/**
 * theme sets the submit button colour, inCenter centres the message text, and cancelable set to
 * false blocks outside touches and the back press.
 */
open class AlertPopup(
    context: Context,
    theme: ThemeType = ThemeType.PRIMARY,
    inCenter: Boolean = true,
    cancelable: Boolean = true
) : SmartPopup<AlertPopup>(context) {

    /**
     * requireContext() throws IllegalStateException if the fragment is not attached, so use this
     * constructor only while the fragment has a context.
     */
    constructor(fragment: Fragment, theme: ThemeType = ThemeType.PRIMARY, inCenter: Boolean = true,
                cancelable: Boolean = true)
            : this(fragment.requireContext(), theme, inCenter, cancelable)

    init {
        withGravity(Gravity.CENTER)
        if (!cancelable) {
            disableOutsideTouch()
            setBackPressEnable(false)
        }

        val contentView = getContentView()

        // PRIMARY, and any other theme not matched here, keeps the submit colour from the layout;
        // only NORMAL and WARNING override it.
        if (theme == ThemeType.NORMAL) {
            contentView.findViewById<MediumBoldTextView>(R.id.submitButton)
                    .setTextColor(context.textColorPrimary)
        } else if (theme == ThemeType.WARNING) {
            contentView.findViewById<MediumBoldTextView>(R.id.submitButton)
                    .setTextColor(context.colorWarning)
        }

        if (inCenter) {
            contentView.findViewById<AppCompatTextView>(R.id.message)
                    .setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        }

        // Lets a message longer than the view's height scroll inside the text view instead of
        // being clipped.
        contentView.findViewById<AppCompatTextView>(R.id.message)
                .setMovementMethod(ScrollingMovementMethod.getInstance())
    }

    /**
     * Resource-id overloads resolve the string with context.getString and delegate to the String
     * version.
     */
    fun title(text: Int): AlertPopup = title(context.getString(text))

    fun title(text: String): AlertPopup = apply {
        getContentView().findViewById<MediumBoldTextView>(R.id.title)
                .setText(text)
    }

    fun message(text: Int): AlertPopup = message(context.getString(text))

    fun message(text: CharSequence) = apply {
        getContentView().findViewById<AppCompatTextView>(R.id.message).text = text
    }

    fun padding(value: Int) = apply {
        val contentView = getContentView()
        // The margins are set in the observeGlobalLayout callback instead of right away, and both
        // start and end get the same value.
        contentView.findViewById<LinearLayout>(R.id.rootLayout).observeGlobalLayout {
            contentView.findViewById<LinearLayout>(R.id.rootLayout).marginStart = value
            contentView.findViewById<LinearLayout>(R.id.rootLayout).marginEnd = value
        }
    }

    /**
     * block gets the content view as both receiver and argument, so callers can change any view in
     * the layout.
     */
    fun style(block: View.(View) -> Unit) = apply {
        val contentView = getContentView()
        contentView.block(contentView)
    }

    fun messageText(): CharSequence = getContentView()
            .findViewById<AppCompatTextView>(R.id.message)
            .text

    /**
     * With the title gone, the message gets a 28dp top margin, 34dp side margins and a 20dp bottom
     * margin.
     */
    fun withoutTitle() = apply {
        val contentView = getContentView()
        contentView.findViewById<MediumBoldTextView>(R.id.title).gone()

        contentView.findViewById<AppCompatTextView>(R.id.message).topMargin = 28.dp

        val margin = 34.dp
        contentView.findViewById<AppCompatTextView>(R.id.message).marginStart = margin
        contentView.findViewById<AppCompatTextView>(R.id.message).marginEnd = margin
        contentView.findViewById<AppCompatTextView>(R.id.message).bottomMargin = 20.dp
    }

    /**
     * Moves the title and top divider down to make up for the hidden message.
     */
    fun withoutMessage() = apply {
        val contentView = getContentView()
        contentView.findViewById<MediumBoldTextView>(R.id.title).topMargin = 36.dp
        contentView.findViewById<View>(R.id.topDivider).topMargin = 32.dp
        contentView.findViewById<AppCompatTextView>(R.id.message).gone()
    }

    fun cancelText(text: Int): AlertPopup = cancelText(context.getString(text))

    /**
     * The cancel button and middle divider appear only through this call. It also resets the
     * submit button to the primary text colour and calls normal(), which overrides the colour the
     * theme set in init. The cancel click is set to dismiss(). withCancelAction also sets a click
     * on this button, so call order affects which handler applies.
     */
    fun cancelText(text: String) = apply {
        getContentView().findViewById<AppCompatTextView>(R.id.cancelButton).visible()

        getContentView().findViewById<MediumBoldTextView>(R.id.submitButton)
                .setTextColor(getContentView().context.textColorPrimary)
        getContentView().findViewById<MediumBoldTextView>(R.id.submitButton).normal()

        getContentView().findViewById<View>(R.id.middleDivider).visible()
        getContentView().findViewById<AppCompatTextView>(R.id.cancelButton)
                .setText(text)
        getContentView().findViewById<AppCompatTextView>(R.id.cancelButton)
                .click { dismiss() }
    }

    fun confirmText(id: Int): AlertPopup = confirmText(context.getString(id))

    fun confirmText(text: String) = apply {
        getContentView().findViewById<MediumBoldTextView>(R.id.submitButton)
                .setText(text)
    }

    /**
     * The submit handler only calls action with this popup and does not dismiss it, so action must
     * call dismiss() to close it.
     */
    fun withConfirmAction(action: (AlertPopup) -> Unit) = apply {
        getContentView().findViewById<MediumBoldTextView>(R.id.submitButton).click {
            action(this)
        }
    }

    fun withCancelAction(action: (AlertPopup) -> Unit) = apply {
        getContentView().findViewById<AppCompatTextView>(R.id.cancelButton).click {
            action(this)
        }
    }

    /**
     * Fade from 0 to 1 and scale from 0.5 to 1 run together. The OVERSHOOT interpolator makes the
     * scale briefly pass 1 before it settles.
     */
    override fun onCreateShowAnimator(): Animator {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0.0f, 1.0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1.0f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1.0f)
        )
        animatorSet.duration = 300L
        animatorSet.interpolator = Interpolations.OVERSHOOT
        return animatorSet
    }

    /**
     * Plays the reverse of the show animation, fading to 0 and shrinking to 0.5 with
     * FAST_OUT_SLOW_IN easing.
     */
    override fun onCreateDismissAnimator(): Animator {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1.0f, 0.0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1.0f, 0.5f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1.0f, 0.5f)
        )
        animatorSet.duration = 300L
        animatorSet.interpolator = Interpolations.FAST_OUT_SLOW_IN
        return animatorSet
    }

    override fun layoutId(): Int = R.layout.layout_popup_alert

}
