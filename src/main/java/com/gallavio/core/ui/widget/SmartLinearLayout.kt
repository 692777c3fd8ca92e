/*
 * LinearLayout that reports visibility changes to a single callback, skipping calls that set the
 * visibility it already has.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class SmartLinearLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var visibilityChangedAction: ((Int) -> Unit)? = null

    /**
     * A new action replaces the previous one.
     */
    fun withVisibleChangedAction(action: (Int) -> Unit) {
        visibilityChangedAction = action
    }

    override fun setVisibility(visibility: Int) {
        // Read before super, which updates this.visibility.
        val changed = visibility != this.visibility
        super.setVisibility(visibility)
        if (changed) {
            visibilityChangedAction?.invoke(visibility)
        }
    }
}
