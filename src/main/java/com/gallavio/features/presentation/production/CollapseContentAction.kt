/*
 * Collapses the content layout under root with an animated transition, and hides the mask that
 * goes with the expanded state.
 */
package com.gallavio.features.presentation.production

import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallavio.R
import com.gallavio.core.extension.invisible
import com.gallavio.core.ui.widget.CollapsedLayout

internal class CollapseContentAction(private val root: View) : () -> Unit {

    override fun invoke() {
        // The delayed transition has to start before the layout changes, so that the container
        // animates the collapse instead of jumping.
        TransitionManager.beginDelayedTransition(root.findViewById<ConstraintLayout>(R.id.containerLayout))
        root.findViewById<CollapsedLayout>(R.id.contentLayout).setExpanded(false)
        root.findViewById<View>(R.id.mask).invisible()
    }

}
