/*
 * Resizes the mark toolbar layout to the toolbar's height and the mark toolbar image to the mark
 * image's height. Both happen through the layout helper with small setter objects that look views
 * up again from the fragment.
 */
package com.gallavio.features.presentation.order

import android.graphics.Rect
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R
import com.gallavio.core.extension.layout

class InsetsChangedAction(
    val fragment: OrderDetailFragment,
    private val insets: Rect
) : () -> Unit {

    override fun invoke() {
        // view is null before the view is created or after it is destroyed, and requireView below
        // would then throw.
        if (fragment.view == null) return
        val markLayout = fragment.requireView().findViewById<FrameLayout>(R.id.markToolbarLayout)
        // The setter gets this action so it can reach the fragment's view when it runs.
        markLayout.layout { ToolbarLayoutHeightSetter(this@InsetsChangedAction)(it) }

        val markToolbar = fragment.requireView().findViewById<AppCompatImageView>(R.id.markToolbar)
        markToolbar.layout { MarkImageHeightSetter(this@InsetsChangedAction)(it) }
    }

}
