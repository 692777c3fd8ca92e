package com.gallavio.features.presentation.post

import android.graphics.Rect
import android.view.View
import com.gallavio.core.extension.dp

// Puts a 16dp gap above every item except the first one.
internal object InitializeViewsBoundsSetter : (View, Rect, Int, Int) -> Unit {
    override fun invoke(view: View, bounds: Rect, index: Int, count: Int) {
        // The first item keeps its bounds, so the list starts with no gap at the top.
        if (index > 0) {
            bounds.set(0, 16.dp, 0, 0)
        }
    }
}
