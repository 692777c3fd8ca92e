/*
 * Builds a centred upgrade prompt that fills its text from UpgradeInfo and changes for forced or
 * optional upgrades. isUpgrading records whether the last dismissal came from the upgrade button.
 * show resets it to false, and the upgrade click sets it to true before dismissWith, so code
 * running on dismiss can tell upgrade from cancel. A forced upgrade hides the cancel button and
 * turns off outside dismissal.
 */
package com.gallavio.core.ui.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.features.domain.bean.UpgradeInfo

class UpgradePopup(context: Context) : SmartPopup<UpgradePopup>(context) {

    /**
     * Only this class can write it. It is true only between an upgrade click and the next show.
     */
    var isUpgrading = false
        private set

    init {
        withGravity(Gravity.CENTER)
        contentView.apply {
            findViewById<AppCompatImageButton>(R.id.cancelButton).click {
                dismiss()
            }
        }
    }

    fun withAction(action: () -> Unit) = apply {
        contentView.findViewById<AppCompatTextView>(R.id.upgradeButton).click {
            // Set before dismissWith, so the flag is already true when the action or the dismissal
            // runs.
            isUpgrading = true
            dismissWith(action)
        }
    }

    /**
     * Example: when info.isForced is true, the cancel button becomes GONE and
     * setOutSideDismiss(false) is called. When it is false, the button is VISIBLE and outside
     * dismissal is on.
     */
    fun show(info: UpgradeInfo) {
        // Reset on every show, so a reused instance does not carry over an earlier upgrade click.
        isUpgrading = false
        contentView.apply {
            findViewById<AppCompatTextView>(R.id.content)
                .text = info.lastVersion.content
            findViewById<AppCompatImageButton>(R.id.cancelButton)
                .visibility = if (!info.isForced) View.VISIBLE else View.GONE
        }
        if (info.isForced) {
            setOutSideDismiss(false)
        } else {
            setOutSideDismiss(true)
        }
        showPopupWindow()
    }

    /**
     * The show animation lasts 300 ms, longer than the 200 ms used by the other popups here.
     */
    override fun onCreateShowAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f)
            )
            duration = 300L
            interpolator = Interpolations.OVERSHOOT
        }
    }

    override fun onCreateDismissAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f)
            )
            duration = 300L
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }

    override fun layoutId() = R.layout.layout_popup_upgrade

}
