/*
 * Drives a view's elevation as a multiple of maxElevation. It also installs an outline that is
 * widened by maxElevation on every side. onChanged scales the elevation by a factor, and reset
 * drops it to zero.
 */
package com.gallavio.core.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.gallavio.core.extension.dpf

class ElevationController(
    private val target: View,
    private val maxElevation:Float = 3.dpf
) {
    init {
        target.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The horizontal position comes from the parent's left, while the vertical bounds
                // use the view's own top and bottom. The parent is cast to View, so it must be
                // one.
                val left = (target.parent as View).left
                val top = view.top
                val right = left + view.width
                val bottom = view.bottom
                val offset = maxElevation.toInt()
                outline.setRect(left - offset, top - offset, right + offset, bottom + offset)
            }
        }
    }

    fun onChanged(factor: Float) {
        val newElevation = factor * maxElevation
        // For example, a factor of 0.5 gives half of maxElevation. The assignment is skipped when
        // the value is unchanged.
        if (target.elevation != newElevation) target.elevation = newElevation
    }

    fun reset() {
        target.elevation = 0f
    }
}
