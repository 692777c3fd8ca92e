/*
 * Shows a centered spinner popup on a transparent background that ignores outside touches. The
 * rotation is attached to loadingView in onBeforeShow and cleared in beforeDismiss, so every show
 * restarts the spin.
 */
package com.gallavio.core.ui.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R
import com.gallavio.core.extension.Animations

class SimpleLoadingPopup(context: Context) : SmartPopup<SimpleLoadingPopup>(context) {

    init {
        withGravity(Gravity.CENTER)
        disableOutsideTouch()
        setBackgroundColor(Color.TRANSPARENT)
        // The back-press handler always returns true, whatever the state.
        withBackPressedAction { true }
    }

    override fun layoutId(): Int = R.layout.layout_popup_simple_loading

    /**
     * Both overrides return false, so neither bar is switched for this popup.
     */
    override fun needSwitchStatusBar(): Boolean = false
    override fun needSwitchNavigationBar(): Boolean = false

    override fun onBeforeShow(): Boolean {
        contentView?.run {
            findViewById<AppCompatImageView>(R.id.loadingView).animation = Animations.rotation()
        }
        // The animation is set first, then the parent's result decides whether showing goes ahead.
        return super.onBeforeShow()
    }

    override fun beforeDismiss() {
        contentView?.run {
            findViewById<AppCompatImageView>(R.id.loadingView).clearAnimation()
        }
    }
}
