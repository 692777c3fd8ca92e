/*
 * Toggles the content panel between shown and hidden. The drawable's cleared flag is the only
 * record of which state is current. Each run flips that flag first and then animates the panel and
 * the mask to match it.
 */
package com.gallavio.features.presentation.production

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallavio.R
import com.gallavio.core.extension.dpf
import com.gallavio.core.extension.fadeIn
import com.gallavio.core.extension.fadeOut
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.transYFadeIn
import com.gallavio.core.extension.transYFadeOut
import com.gallavio.core.ui.drawable.ClearDrawable
import com.gallavio.core.ui.widget.CollapsedLayout

internal class ContentPanelAction(
    private val drawable: ClearDrawable, private val root: View
) : () -> Unit {

    override fun invoke() {
        if (drawable.isCleared) {
            drawable.restore()
            root.findViewById<ConstraintLayout>(R.id.contentPanel).transYFadeIn()
            // The mask comes back only if the content was left expanded, which keeps the rule that
            // the mask shows with expanded content.
            if (root.findViewById<CollapsedLayout>(R.id.contentLayout).isExpanded()) {
                root.findViewById<View>(R.id.mask).fadeIn()
            } else {
                root.findViewById<View>(R.id.mask).fadeOut()
            }
        } else {
            drawable.clear()
            // Passes 12.dpf to the slide-and-fade and sets the panel invisible from the trailing
            // lambda.
            root.findViewById<ConstraintLayout>(R.id.contentPanel).transYFadeOut(12.dpf) {
                root.findViewById<ConstraintLayout>(R.id.contentPanel).invisible()
            }
            root.findViewById<View>(R.id.mask).fadeOut()
        }
    }
}
