/*
 * Copies the toolbar's current height into the layout params it is given.
 */
package com.gallavio.features.presentation.order

import android.view.View
import android.view.ViewGroup
import com.gallavio.R

class ToolbarLayoutHeightSetter(private val action: InsetsChangedAction) : (ViewGroup.LayoutParams) -> Unit {

    override fun invoke(params: ViewGroup.LayoutParams) {

        val toolbar = action.fragment.requireView().findViewById<View>(R.id.toolbar)
        // The height is 0 if the toolbar has not been laid out yet.
        params.height = toolbar.height
    }
}
