/*
 * Copies the mark image's current height into the layout params it is given.
 */
package com.gallavio.features.presentation.order

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R

class MarkImageHeightSetter(private val action: InsetsChangedAction) : (ViewGroup.LayoutParams) -> Unit {

    override fun invoke(params: ViewGroup.LayoutParams) {

        val mark = action.fragment.requireView().findViewById<AppCompatImageView>(R.id.markImage)
        // height is the laid-out pixel height, so it is 0 if the mark image has not been laid out
        // yet.
        params.height = mark.height
    }
}
