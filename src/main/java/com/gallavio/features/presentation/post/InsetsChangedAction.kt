/*
 * Computes a bottom inset as the blur view's height plus the fragment's bottomPadding. It applies
 * the inset as bottom padding to the item list and the empty page, and as bottom margin to the
 * loading view.
 */
package com.gallavio.features.presentation.post

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.ui.widget.ProgressView
import com.gallavio.core.ui.widget.SmartRecyclerView

internal class InsetsChangedAction(
    private val bottomBlurView: View,
    private val fragment: PostListFragment
) : () -> Unit {

    override fun invoke() {
        val bottomPadding = bottomBlurView.height + fragment.bottomPadding
        // This is skipped while the fragment has no view, because requireView would throw.
        if (fragment.view != null) {
            fragment.requireView().findViewById<SmartRecyclerView>(R.id.itemList).setBottomPadding(
                bottomPadding
            )
            fragment.requireView().findViewById<View>(R.id.emptyPage).setBottomPadding(
                bottomPadding
            )
            fragment.requireView().findViewById<ProgressView>(R.id.loading).setBottomMargin(
                bottomPadding
            )
        }
    }

}
