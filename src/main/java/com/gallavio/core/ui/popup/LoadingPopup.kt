/*
 * Shows a centred, modal loading popup with a spinner, a message and an optional percentage, and
 * ends it with a success or failure state before dismissing. A start overload starts the spinner
 * and shows the window; startLoading then drives one ValueAnimator through autoProgress, whose end
 * listener keeps setting a new target so the percentage creeps upward. success and failed either
 * apply their final state at once or, if that animator is still running, first animate to 1 and
 * apply the state in its end callback. progress, lastProgress and endProgress are the state shared
 * by the animator's updates and these calls.
 */
package com.gallavio.core.ui.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.CircleLoadingView
import me.grantland.widget.AutofitTextView
import kotlin.math.pow

class LoadingPopup(context: Context) : SmartPopup<LoadingPopup>(context) {

    /**
     * The value last shown. lastProgress is where the current animation run started and
     * endProgress is its target; endProgress only grows, so later targets at or below it are
     * ignored.
     */
    private var progress: Float = 0f
    private var lastProgress: Float = 0f
    private var endProgress: Float = 0f

    private val progressAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                // Maps the 0..1 fraction onto lastProgress..endProgress, e.g. from 0.2 to 0.36 at
                // fraction 0.5 gives 0.28.
                progress = lastProgress + it.animatedFraction * (endProgress - lastProgress)
                progress(progress)
            }
            duration = 300L
            interpolator = Interpolations.DECELERATE
        }
    }

    constructor(fragment: Fragment) : this(fragment.requireContext())

    init {
        withGravity(Gravity.CENTER)
        disableOutsideTouch()
        withBackPressedAction { true }

        // progressText stays hidden until progress() first runs.
        contentView.findViewById<AutofitTextView>(R.id.progressText).bold()
        contentView.findViewById<AutofitTextView>(R.id.progressText).gone()
    }

    fun start(anchorView: View, resId: Int) {
        contentView.findViewById<CircleLoadingView>(R.id.loadingView).start()
        contentView.findViewById<AppCompatTextView>(R.id.content).setText(resId)
        showPopupWindow(anchorView)
    }

    fun start(resId: Int) {
        contentView.findViewById<CircleLoadingView>(R.id.loadingView).start()
        contentView.findViewById<AppCompatTextView>(R.id.content).setText(resId)
        showPopupWindow()
    }

    fun progress(progress: Float) {
        contentView.findViewById<AutofitTextView>(R.id.progressText).visible()
        // Truncates, so 0.4624 shows as 46%.
        contentView.findViewById<AutofitTextView>(R.id.progressText).text = "${(progress * 100).toInt()}%"
    }

    fun startLoading() {
        // The first target is 0.2; the end listener in autoProgress keeps extending it from there.
        autoProgress(0.2f)
    }

    fun success(@StringRes resId: Int, action: () -> Unit = {}): Any {
        val text = contentView.context.getString(resId)
        return success(text, action)
    }

    fun success(text: String, action: () -> Unit = {}): Any {
        // Only when the animator is mid-run does the success state wait for progress to reach
        // 100%; otherwise it is applied at once. In both cases action is passed to dismissWith 800
        // ms after the state is shown.
        return if (progressAnimator.isRunning) {
            autoProgress(1f) {
                contentView.findViewById<AutofitTextView>(R.id.progressText).gone()
                contentView.findViewById<CircleLoadingView>(R.id.loadingView).success()
                contentView.findViewById<AppCompatTextView>(R.id.content).text = text
                contentView.postDelayed({ dismissWith(action) }, 800)
            }
        } else {
            contentView.findViewById<AutofitTextView>(R.id.progressText).gone()
            contentView.findViewById<CircleLoadingView>(R.id.loadingView).success()
            contentView.findViewById<AppCompatTextView>(R.id.content).text = text
            contentView.postDelayed({ dismissWith(action) }, 800)
        }
    }

    fun failed(
        @StringRes resId: Int,
        duration: Long = 1500L,
        action: () -> Unit = {}
    ): Any {
        val text = contentView.context.getString(resId)
        return failed(text, duration, action)
    }

    fun failed(
        text: String,
        duration: Long = 1500L,
        action: () -> Unit = {}
    ): Any {
        // Same flow as success, but with the spinner's failed state and a caller-chosen delay
        // before dismissing, 1500 ms by default.
        return if (progressAnimator.isRunning) {
            autoProgress(1f) {
                contentView.findViewById<AutofitTextView>(R.id.progressText).gone()
                contentView.findViewById<CircleLoadingView>(R.id.loadingView).failed()
                contentView.findViewById<AppCompatTextView>(R.id.content).text = text
                contentView.postDelayed({ dismissWith(action) }, duration)
            }
        } else {
            contentView.findViewById<AutofitTextView>(R.id.progressText).gone()
            contentView.findViewById<CircleLoadingView>(R.id.loadingView).failed()
            contentView.findViewById<AppCompatTextView>(R.id.content).text = text
            contentView.postDelayed({ dismissWith(action) }, duration)
        }
    }

    override fun layoutId(): Int = R.layout.layout_popup_loading

    /**
     * Pops in from half size while fading in over 200 ms.
     */
    override fun onCreateShowAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1.0f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1.0f)
            )
            duration = 200L
            interpolator = Interpolations.OVERSHOOT
        }
    }

    /**
     * Mirrors the show animation, shrinking back to half size while fading out.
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

    // Animates towards the target, then keeps easing towards 1; endAction runs once progress reaches 1.
    private fun autoProgress(toProgress: Float, endAction: (() -> Unit)? = null) {
        val target = toProgress.coerceAtMost(1f)
        // Targets at or below the current endProgress are dropped, together with their endAction.
        if (endProgress < target) {
            endProgress = target
            // A running animation is cancelled so the new run starts over; ValueAnimator.cancel
            // also delivers onAnimationEnd to the old listener, which records the current value in
            // lastProgress before that listener is removed.
            if (progressAnimator.isRunning) progressAnimator.cancel()
            progressAnimator.removeAllListeners()
            progressAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    lastProgress = progress
                    if (progress < 1f) {
                        // The next target adds a quarter of the remaining gap, squared: from 0.2,
                        // (0.8*0.5)^2 = 0.16 gives 0.36, then 0.36 + 0.1024 = 0.4624, so the steps
                        // shrink and the creep alone stays below 1.
                        val returnRatio = (1 - lastProgress) * 0.5f
                        autoProgress(
                            lastProgress + (returnRatio.pow(2))
                        )
                    } else {
                        // Only a run aimed at 1, as requested by success or failed, reaches this
                        // branch.
                        endAction?.invoke()
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            // Resets play time so the fraction restarts from 0 across the new
            // lastProgress..endProgress span.
            progressAnimator.currentPlayTime = 0L
            progressAnimator.start()
        }
    }

}
