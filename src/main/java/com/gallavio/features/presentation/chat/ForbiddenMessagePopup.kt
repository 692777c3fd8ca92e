/*
 * A centered popup lets the user pick a message restriction type and, for any type other than the
 * first, a duration, then passes three integers to the callback set with withAction. The type
 * spinner's selection shows or hides the duration row. Both spinners go back to their first entry
 * before each show. On submit, forbidden() uses the spinner selections as indexes into resource
 * integer arrays. Show and dismiss run matching fade-and-scale animations.
 */
package com.gallavio.features.presentation.chat

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.popup.SmartPopup
import com.gallavio.core.ui.widget.SmartSpinner

class ForbiddenMessagePopup(context: Context) : SmartPopup<ForbiddenMessagePopup>(context) {

    /**
     * Callback for submit; while it is null, pressing submit does nothing.
     */
    private var forbiddenAction: ((type: Int, duration: Int, timeUnit: Int) -> Unit)? = null

    init {
        withGravity(android.view.Gravity.CENTER)
        setAutoShowInputMethod(false)
        setAdjustInputMethod(false)

        // Index 0 of the type list hides the duration row and any other index shows it, so the
        // first entry is the one that takes no duration.
        contentView.findViewById<SmartSpinner>(R.id.spinnerType)
            .entries(R.array.forbidden_message_types)
            .default(0)
            .withSelectItemAction {
                if (it == 0) {
                    contentView.findViewById<LinearLayout>(R.id.durationLayout).gone()
                } else {
                    contentView.findViewById<LinearLayout>(R.id.durationLayout).visible()
                }
            }

        // The row starts hidden to match the default type index 0.
        contentView.findViewById<LinearLayout>(R.id.durationLayout).gone()

        contentView.findViewById<AppCompatTextView>(R.id.cancelButton).click {
            dismiss()
        }

        contentView.findViewById<AppCompatTextView>(R.id.submitButton).click {
            forbidden()
        }
    }

    /**
     * Returns the popup so calls can be chained; a later call replaces the earlier callback.
     */
    fun withAction(action: (type: Int, duration: Int, timeUnit: Int) -> Unit): ForbiddenMessagePopup {
        this.forbiddenAction = action
        return this
    }


    /**
     * Resetting here means a reopened popup never keeps the last choice; the result of super
     * decides whether showing goes ahead.
     */
    override fun onBeforeShow(): Boolean {
        contentView.findViewById<SmartSpinner>(R.id.spinnerType).default(0)
        contentView.findViewById<SmartSpinner>(R.id.spinnerDuration).default(0)
        return super.onBeforeShow()
    }

    /**
     * The type index reads from forbidden_message_type_values. The duration index reads from both
     * forbidden_duration_counts and forbidden_duration_units, so those two arrays must line up
     * entry for entry. For example, duration index 2 sends counts[2] with units[2]. The duration
     * is read even while the row is hidden, and then it comes from index 0.
     */
    private fun forbidden() {
        val type =
            contentView.context.resources.getIntArray(R.array.forbidden_message_type_values)[contentView.findViewById<SmartSpinner>(
                R.id.spinnerType
            ).selectedValue]
        val duration = contentView.context.resources.getIntArray(R.array.forbidden_duration_counts)[
            contentView.findViewById<SmartSpinner>(R.id.spinnerDuration).selectedValue
        ]
        val unit = contentView.context.resources.getIntArray(R.array.forbidden_duration_units)[contentView.findViewById<SmartSpinner>(
            R.id.spinnerDuration
        ).selectedValue]
        forbiddenAction?.invoke(type, duration, unit)
    }

    /**
     * Fades in and grows from half size to full size together over 300 ms.
     */
    override fun onCreateShowAnimator(): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f),
            ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f)
        )
        duration = 300L
        interpolator = Interpolations.OVERSHOOT
    }

    /**
     * Mirrors the show animation: fades out and shrinks back to half size over 300 ms.
     */
    override fun onCreateDismissAnimator(): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
            ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f)
        )
        duration = 300L
        interpolator = Interpolations.FAST_OUT_SLOW_IN
    }

    @LayoutRes
    override fun layoutId(): Int = R.layout.layout_popup_group_member_forbidden
}
