/*
 * Centered popup for one coupon, showing its amount as a price, its threshold text and its expiry
 * text. It also has a receive button that closes the popup and runs a caller-supplied action.
 * withCoupon and withAction each return the popup, so they chain. The three texts are filled only
 * by withCoupon, and cancel only dismisses. Show and dismiss animate alpha together with scale
 * between 0.5 and 1 over 300 ms, in opposite directions.
 */
package com.gallavio.features.presentation.main

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getPrice
import com.gallavio.core.ui.popup.SmartPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.CouponInfo

class CouponPopup(context: Context) : SmartPopup<CouponPopup>(context) {

    init {
        withGravity(Gravity.CENTER)
        contentView.findViewById<AppCompatImageView>(R.id.cancelButton).click { dismiss() }
    }

    /**
     * dismissWith receives the action, so tapping receive closes the popup as well as running it.
     */
    fun withAction(action: () -> Unit) =
        apply { contentView.findViewById<AppCompatTextView>(R.id.receiveButton).click { dismissWith { action() } } }

    /**
     * Formatting is delegated: the amount goes through getPrice, and threshold and expiry go
     * through CouponInfo methods given the view's context.
     */
    fun withCoupon(coupon: CouponInfo) =
        apply {
            with(contentView) {
                findViewById<MediumBoldTextView>(R.id.amountText).text = coupon.amount.getPrice()
                findViewById<MediumBoldTextView>(R.id.thresholdText).text = coupon.thresholdText(context)
                findViewById<AppCompatTextView>(R.id.expiredTime).text = coupon.expiredText(context)
            }
        }

    /**
     * Starts transparent at half size and grows to full opacity and scale.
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

    override fun onCreateDismissAnimator(): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
            ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f)
        )
        duration = 300L
        interpolator = Interpolations.FAST_OUT_SLOW_IN
    }

    override fun layoutId(): Int = R.layout.layout_popup_coupon
}
