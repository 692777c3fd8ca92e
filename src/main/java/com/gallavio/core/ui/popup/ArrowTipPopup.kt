/*
 * Shows a short text tip at an anchor view's top edge and closes it automatically three seconds
 * later. The anchor bounds stored when it is shown also place the scale pivot for both animations,
 * so showPopupWindow must run before those animations are created.
 */
package com.gallavio.core.ui.popup

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.animation.Animation

import com.gallavio.R
import com.gallavio.core.extension.getDp

import kotlinx.android.synthetic.main.layout_popup_arrow_tip.view.*

class ArrowTipPopup(context: Context) : SmartPopup<ArrowTipPopup>(context) {

    private val rect: Rect by lazy { Rect() }

    init {
        backgroundColor(Color.TRANSPARENT)
        disableOutsideTouch()
        setOutSideTouchable(true)
    }

    // Sets the tip text from a string resource and returns this for chaining.
    fun withText(textId: Int): ArrowTipPopup {
        contentView.tipText.setText(textId)
        return this
    }

    override fun showPopupWindow(anchorView: View?) {
        if (anchorView != null) {
            anchorView.getGlobalVisibleRect(rect)
            // The timer is posted on the anchor's queue, so the tip closes even if it is never
            // touched.
            anchorView.postDelayed({
                dismiss()
            }, 3000)
            super.showPopupWindow(rect.centerX() - 26.getDp(), rect.top)
            return
        }
        super.showPopupWindow()
    }

    override fun layoutId(): Int {
        return R.layout.layout_popup_arrow_tip
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation {
        // Scales in and out around an x derived from the anchor center, with the pivot on the
        // bottom edge, over 200 ms.
        return getScaleAnimation(0F, 1F, 0F, 1F, Animation.ABSOLUTE, rect.exactCenterX() - 16.getDp(), Animation.RELATIVE_TO_SELF, 1F)
            .also { it.duration = 200 }
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation {
        return getScaleAnimation(1F, 0F, 1F, 0F, Animation.ABSOLUTE, rect.exactCenterX() - 16.getDp(), Animation.RELATIVE_TO_SELF, 1F)
            .also { it.duration = 200 }
    }
}
