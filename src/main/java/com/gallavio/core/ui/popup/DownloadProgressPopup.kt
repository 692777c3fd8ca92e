/*
 * Shows a transparent progress indicator drawn by a DownloadProgressDrawable, sliding in from the
 * right below the top inset. Call show(progress) first, then success() or failed(). Each of those
 * two passes the dismiss to the drawable's callback, which posts it 200 ms later. Back press
 * cannot close it, and it returns false from both bar-switch hooks.
 */
package com.gallavio.core.ui.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Rect
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.ui.drawable.DownloadProgressDrawable
import kotlinx.android.synthetic.main.layout_popup_download_progress.view.*

class DownloadProgressPopup(fragment: Fragment) : SmartPopup<DownloadProgressPopup>(fragment) {

    // Created once per popup and reused across shows. show() resets it, so a later show does not
    // start from the previous end state.
    private val drawable by lazy { DownloadProgressDrawable() }

    init {
        backgroundColor(Color.TRANSPARENT)

        contentView.downloadProgress.setImageDrawable(drawable)

        setBackPressEnable(false)
    }

    override fun layoutId(): Int = R.layout.layout_popup_download_progress

    override fun onInsetsChanged(insets: Rect) {
        // Keeps the popup 4 dp below whatever top inset is reported.
        contentView.setTopMargin(insets.top + 4.dp)
    }

    fun show(progress: Float): Boolean {
        val view = contentView

        showPopupWindow()
        // Reset runs right after showing, but start is posted 200 ms later, the same length as the
        // show animator. The Boolean returned is whether postDelayed queued the runnable.
        drawable.reset()

        return view.postDelayed({
            drawable.start(progress)
        }, 200)
    }

    fun success() {
        val view = contentView

        // The dismiss is posted from the lambda given to drawable.success, so the popup stays up
        // for 200 ms after that lambda is called.
        drawable.success {
            view.postDelayed({
                dismiss()
            }, 200)
        }
    }

    fun failed() {
        val view = contentView

        drawable.failed {
            view.postDelayed({
                dismiss()
            }, 200)
        }
    }

    override fun onCreateShowAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "translationX", width.toFloat(), 0f),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0f, 1f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0f, 1f)
            )
            duration = 200
            interpolator = Interpolations.OVERSHOOT
        }
    }

    override fun onCreateDismissAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(contentView, "translationX", 0f, width.toFloat()),
                ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0f),
                ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0f)
            )
            duration = 200
            interpolator = Interpolations.FAST_OUT_SLOW_IN
        }
    }

    override fun needSwitchStatusBar(): Boolean = false

    override fun needSwitchNavigationBar(): Boolean = false
}
