/*
 * Shows a download progress indicator that slides in from past the end edge, runs the drawable's
 * progress, and then slides back out. show(start) resets the drawable, slides the view in, and
 * starts progress 200 ms after the slide ends. success() and failed() hand a dismiss callback to
 * the drawable, so the exit slide begins from the drawable's own callback. Detaching the view or
 * hiding it cancels the drawable.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.getMarginEnd
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.drawable.DownloadProgressDrawable

class DownloadProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The init block reads this at construction, so it is created then rather than on first later
     * use.
     */
    private val progressDrawable by lazy { DownloadProgressDrawable() }

    init {
        setImageDrawable(progressDrawable)
        // Starts hidden so that nothing appears until show() slides the view in.
        invisible()
    }

    fun show(start: Float) {
        progressDrawable.reset()
        show {
            // Start the progress only once the slide-in animation has settled
            postDelayed({
                progressDrawable.start(start)
            }, 200)

        }
    }

    fun success() {
        progressDrawable.success { dismiss() }
    }

    fun failed() {
        progressDrawable.failed { dismiss() }
    }

    /**
     * The optional endAction runs once the slide-in animation finishes.
     */
    private fun show(endAction: (() -> Unit)? = null) {
        // Begin off-screen past the end edge, then slide into place
        translationX = (height + getMarginEnd(this)).toFloat()
        visible()
        animate()
            .translationX(0F)
            .setDuration(200)
            .setInterpolator(Interpolations.OVERSHOOT)
            .withEndAction { endAction?.invoke() }
            .start()
    }

    /**
     * Slides back to the same off-screen offset that show() starts from, waiting delay ms first,
     * then hides the view.
     */
    private fun dismiss(delay: Long = 200) {
        animate()
            .translationX((height + getMarginEnd(this)).toFloat())
            .setDuration(200)
            .setInterpolator(Interpolations.FAST_OUT_SLOW_IN)
            .setStartDelay(delay)
            .withEndAction { invisible() }
            .start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressDrawable.cancel()
    }

    /**
     * Any non-visible state, including hiding through this method, stops the drawable so it
     * doesn't keep running unseen.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != View.VISIBLE) {
            progressDrawable.cancel()
        }
    }
}
