/*
 * Flips the content layout between expanded and collapsed with an animated transition, keeping the
 * mask visible exactly when the content is expanded.
 */
package com.gallavio.features.presentation.production

import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallavio.R
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.CollapsedLayout

internal class ToggleContentAction(private val root: View) : () -> Unit {

    override fun invoke() {
        // Started before the toggle so that the container animates the change.
        TransitionManager.beginDelayedTransition(root.findViewById<ConstraintLayout>(R.id.containerLayout))
        root.findViewById<CollapsedLayout>(R.id.contentLayout).toggle()
        // The state is read after toggling, so a layout that was collapsed is now expanded and
        // shows the mask.
        if (root.findViewById<CollapsedLayout>(R.id.contentLayout).isExpanded()) {
            root.findViewById<View>(R.id.mask).visible()
        } else {
            root.findViewById<View>(R.id.mask).invisible()
        }
    }

}
