/*
 * Collapses a view by setting the height in its given layout parameters to zero.
 */
package com.gallavio.features.presentation.publish

import android.view.ViewGroup

internal object EmptySpanHeightReset : (ViewGroup.LayoutParams) -> Unit {
    override fun invoke(layoutParams: ViewGroup.LayoutParams) {
        layoutParams.height = 0
    }
}
