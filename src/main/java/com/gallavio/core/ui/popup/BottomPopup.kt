/*
 * Base class for popups pinned to the bottom of the screen. They slide in and out vertically over
 * 300 ms and pad their content by the bottom inset.
 */
package com.gallavio.core.ui.popup

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.animation.Animation

import androidx.fragment.app.Fragment

import com.gallavio.core.extension.setBottomPadding

import razerdp.basepopup.BasePopupWindow

abstract class BottomPopup<T : BasePopupWindow>(context: Context) : SmartPopup<T>(context) {

    /**
     * Fragment convenience constructor; requireContext throws if the fragment is not attached.
     */
    constructor(fragment: Fragment) : this(fragment.requireContext())

    init {
        withGravity(Gravity.BOTTOM)
    }

    override fun onInsetsChanged(insets: Rect) {
        // Turns the bottom inset into padding so content clears it; nothing happens while
        // contentView is null.
        contentView?.setBottomPadding(insets.bottom)
    }

    override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(1f, 0f, 300)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0F, 1F, 300)
    }

}
