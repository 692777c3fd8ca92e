/*
 * Shows a centered reward dialog whose views are refilled on every show() call according to the
 * reward type, then opens the window. The init block wires both the submit button and the whole
 * content view to dismiss the popup. show() picks the title, icon, name, description, spacing and
 * button set for a medal, level-up or credits reward. The action stored by withShareAction is
 * bound only in the medal case and is read when the share button is clicked. Both animators scale
 * the content between half and full size while fading it.
 */
package com.gallavio.core.ui.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.RewardsTipInfo

class RewardsPopup(context: Context) : SmartPopup<RewardsPopup>(context) {

    /**
     * Stays null until withShareAction is called; while it is null, tapping share does nothing.
     */
    private var shareAction: ((RewardsTipInfo) -> Unit)? = null

    init {
        contentView.run {
            withGravity(Gravity.CENTER)
            findViewById<MediumBoldTextView>(R.id.submitButton).click {
                dismiss()
            }
            // Tapping anywhere on the content also closes the popup, not only the submit button.
            click { dismiss() }
        }
    }

    override fun layoutId(): Int = R.layout.layout_popup_rewards

    /**
     * Returns this popup so the call can be chained before show().
     */
    fun withShareAction(action: (RewardsTipInfo) -> Unit) = this.also {
        shareAction = action
    }

    fun show(info: RewardsTipInfo) {
        contentView.run {

            // Type 0 means there is nothing to show
            if (info.type == 0) return

            // Views are reused across calls, so each branch sets the description and share button
            // visibility explicitly. For example, a credits show after a medal show would
            // otherwise keep the share button visible. An unlisted type keeps whatever the views
            // last held and still opens the popup.
            when (info.type) {
                // Medal
                1 -> {
                    findViewById<MediumBoldTextView>(R.id.title).setText(R.string.title_rewards_medal)
                    // An empty remote icon URL falls back to the medal's local task icon resource.
                    if (info.medal.icon.isNotEmpty()) {
                        findViewById<AppCompatImageView>(R.id.icon).lazyLoad(info.medal.icon, GlideRequestOptions.MEDAL)
                    } else {
                        findViewById<AppCompatImageView>(R.id.icon).setImageResource(info.medal.taskIcon)
                    }
                    findViewById<MediumBoldTextView>(R.id.name).text = info.medal.name
                    findViewById<AppCompatTextView>(R.id.description).run {
                        visible()
                        text = info.description
                    }
                    // Uses 8dp here because the description is visible; the credits case hides it
                    // and uses 16dp instead.
                    findViewById<LinearLayout>(R.id.bottomLayout).setTopMargin(8.dp)
                    findViewById<MediumBoldTextView>(R.id.submitButton).setText(R.string.action_ok)
                    findViewById<MediumBoldTextView>(R.id.shareButton).run {
                        visible()
                        // The lambda captures this info and looks up shareAction only at click
                        // time, so setting it later still takes effect.
                        click { shareAction?.invoke(info) }
                    }
                }
                // Level up
                2 -> {
                    findViewById<MediumBoldTextView>(R.id.title).setText(R.string.title_rewards_level_up)
                    findViewById<AppCompatImageView>(R.id.icon).setImageResource(info.level.icon)
                    findViewById<MediumBoldTextView>(R.id.name).text = info.level.name
                    findViewById<AppCompatTextView>(R.id.description).run {
                        visible()
                        text = info.description
                    }
                    findViewById<LinearLayout>(R.id.bottomLayout).setTopMargin(8.dp)
                    findViewById<MediumBoldTextView>(R.id.submitButton).setText(R.string.action_ok)
                    findViewById<MediumBoldTextView>(R.id.shareButton).gone()
                }
                // Credits
                3 -> {
                    findViewById<MediumBoldTextView>(R.id.title).setText(R.string.title_rewards_credits)
                    findViewById<AppCompatImageView>(R.id.icon).setImageResource(R.drawable.ic_rewards_credits)
                    // The credit amount is formatted into the text_credits_count string resource,
                    // not shown as a bare number.
                    findViewById<MediumBoldTextView>(R.id.name).text = context.getString(R.string.text_credits_count, info.credits)
                    findViewById<AppCompatTextView>(R.id.description).gone()
                    findViewById<LinearLayout>(R.id.bottomLayout).setTopMargin(16.dp)
                    findViewById<MediumBoldTextView>(R.id.submitButton).setText(R.string.action_get_rewards)
                    findViewById<MediumBoldTextView>(R.id.shareButton).gone()
                }
                else -> {}
            }
        }
        showPopupWindow()
    }

    /**
     * Fades from 0 to 1 while scaling from 0.5 to 1 over 300 ms, using the OVERSHOOT interpolator.
     */
    override fun onCreateShowAnimator(): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f),
            ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f),
        )
        duration = 300
        interpolator = Interpolations.OVERSHOOT
    }

    /**
     * Mirrors the show animation in reverse over 300 ms, using the FAST_OUT_SLOW_IN interpolator.
     */
    override fun onCreateDismissAnimator(): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.5f),
            ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.5f),
        )
        duration = 300
        interpolator = Interpolations.FAST_OUT_SLOW_IN
    }
}
