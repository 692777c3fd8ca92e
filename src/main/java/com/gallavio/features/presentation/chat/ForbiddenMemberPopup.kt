/*
 * Shows a centred popup for muting a group member, with a type spinner and a duration spinner.
 * Before each show, both spinners are reset to their first item. Submitting maps the selected
 * indices through integer resource arrays into (type, durationCount, durationUnit) and hands them
 * to the callback set by withAction. The popup fades and scales in and out over 300 ms.
 */
package com.gallavio.features.presentation.chat

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.ui.popup.SmartPopup
import kotlinx.android.synthetic.main.layout_popup_group_member_forbidden.view.*

class ForbiddenMemberPopup(context: Context) : SmartPopup<ForbiddenMemberPopup>(context) {
    // When no action is set, submit does nothing, and forbidden() itself never dismisses the
    // popup.
    private var forbiddenAction: ((Int, Int, Int) -> Unit)? = null

    init {
        withGravity(Gravity.CENTER)
        setAutoShowInputMethod(false)
        setAdjustInputMethod(false)
        contentView.run {
            cancelButton.click { dismiss() }
            submitButton.click { forbidden() }
        }
    }

    // It returns the popup so that callers can chain this call with others.
    fun withAction(action: (Int, Int, Int) -> Unit): ForbiddenMemberPopup {
        forbiddenAction = action
        return this
    }

    override fun onBeforeShow(): Boolean {
        contentView.run {
            // The reset on every show stops an earlier choice from carrying over into the next
            // opening.
            spinnerType.default(0)
            spinnerDuration.default(0)

            // The duration options are hidden for the type at index 2
            spinnerType.withSelectItemAction {
                durationLayout.visibility = if (it != 2) View.VISIBLE else View.GONE
            }
        }
        return super.onBeforeShow()
    }

    private fun forbidden() {
        // The count and unit arrays are both indexed by the duration spinner's position, so they
        // must line up: position 1 reads element 1 of each.
        val type = contentView.context.resources.getIntArray(R.array.forbidden_type_values)[contentView.spinnerType.selectedValue]
        val durationCount = contentView.context.resources.getIntArray(R.array.forbidden_duration_counts)[contentView.spinnerDuration.selectedValue]
        val durationUnit = contentView.context.resources.getIntArray(R.array.forbidden_duration_units)[contentView.spinnerDuration.selectedValue]
        forbiddenAction?.invoke(type, durationCount, durationUnit)
    }

    // The content grows from half size to full size while fading in, and the overshoot
    // interpolator lets it briefly pass full size.
    override fun onCreateShowAnimator() = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(contentView, "alpha", .0F, 1.0F),
            ObjectAnimator.ofFloat(contentView, "scaleX", .5F, 1.0F),
            ObjectAnimator.ofFloat(contentView, "scaleY", .5F, 1.0F)
        )
        duration = 300
        interpolator = Interpolations.OVERSHOOT
    }

    // This reverses the show animation but uses a non-overshooting curve, so the popup shrinks
    // smoothly away.
    override fun onCreateDismissAnimator() = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(contentView, "alpha", 1.0F, .0F),
            ObjectAnimator.ofFloat(contentView, "scaleX", 1.0F, .5F),
            ObjectAnimator.ofFloat(contentView, "scaleY", 1.0F, .5F)
        )
        duration = 300
        interpolator = Interpolations.FAST_OUT_SLOW_IN
    }

    override fun layoutId() = R.layout.layout_popup_group_member_forbidden
}
