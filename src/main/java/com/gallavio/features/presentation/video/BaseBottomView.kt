/*
 * Abstract FrameLayout base whose subclasses must say whether the player should zoom. It can
 * detach itself from its parent and report a height even before layout.
 */
package com.gallavio.features.presentation.video

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class BaseBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Does nothing when unattached, and casts the parent to ViewGroup.
     */
    fun removeSelf() {
        parent?.run {
            (this as ViewGroup).removeView(this@BaseBottomView)
        }
    }

    /**
     * Returns the laid-out height when nonzero, otherwise the result of a fresh measure.
     */
    fun getCalculateHeight(): Int {
        return measuredHeight.let {
            it.takeIf { it != 0 } ?: run {
                // Not laid out yet: measure unconstrained to get a height
                measure(0, 0)
                measuredHeight
            }
        }
    }

    abstract fun isPlayerNeedZoom(): Boolean
}
