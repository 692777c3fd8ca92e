/*
 * Progress indicator with a hint line: startAnimation spins the progress view, stopAnimation halts
 * it, and setHint fills the hint from a string resource.
 */
package com.gallavio.core.ui.richtext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import kotlinx.android.synthetic.main.layout_progress_view.view.*

class ProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_progress_view, this)
    }

    // Cancelling first stops any spin still running where it is, so the new turn starts from that
    // angle.
    fun startAnimation() {
        progress.animate().cancel()
        // The rotation is relative: one further turn of 360 degrees over 2000 ms, not a loop.
        progress.animate()
            .rotationBy(360F)
            .setDuration(2000)
            .setInterpolator(Interpolations.FAST_OUT_SLOW_IN)
            .start()
    }

    // Leaves the view at whatever angle it had reached.
    fun stopAnimation() {
        progress.animate().cancel()
    }

    fun setHint(@StringRes hintId: Int) {
        hint.setText(hintId)
    }
}
