/*
 * Reacts to entering or leaving cart edit mode. It clears the fragment's normal selection and
 * refreshes the items and bottom bar state. It then switches the bottom bar between delete mode,
 * where the delete label shows and the totals and add-on row are hidden, and normal mode, where
 * the totals are shown and recomputed. When the bar is visible the swap happens inside a slide
 * animation; otherwise it is applied at once. The toolbar button then reads done or edit.
 */
package com.gallavio.features.presentation.market.cart

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.gallavio.R
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.isVisible
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.MediumBoldTextView

class EditModeChangedListener(private val factory: EditModeHelperFactory) : (Boolean) -> Unit {

    override fun invoke(isInMode: Boolean) {
        // Clears normalSelected before the refresh calls, so they see an empty selection.
        factory.fragment.normalSelected.clear()
        factory.fragment.notifyEditModeChanged()
        factory.fragment.updateBottomLayoutState()

        // view is null when the fragment has no view, and then no widget is touched.
        factory.fragment.view?.let {
            // slides the visible bottom layout out, swaps its content, then slides it back in
            if (it.findViewById<ConstraintLayout>(R.id.bottomLayout).isVisible()) {
                // Cancels any running animation, so a quick second toggle starts from a new
                // animation.
                it.findViewById<ConstraintLayout>(R.id.bottomLayout).animate().cancel()
                it.findViewById<ConstraintLayout>(R.id.bottomLayout).animate()
                    .translationY(it.findViewById<ConstraintLayout>(R.id.bottomLayout).height.toFloat())
                    .withEndAction {
                        if (isInMode) {
                            it.findViewById<MediumBoldTextView>(R.id.submitButton).setText(R.string.action_delete)
                            it.findViewById<MediumBoldTextView>(R.id.totalAmount).gone()
                            it.findViewById<AppCompatTextView>(R.id.totalAmountLabel).gone()
                            it.findViewById<ConstraintLayout>(R.id.addOnLayout).gone()
                        } else {
                            it.findViewById<MediumBoldTextView>(R.id.totalAmount).visible()
                            it.findViewById<AppCompatTextView>(R.id.totalAmountLabel).visible()
                            // Refreshes the total text that was hidden during edit mode.
                            factory.fragment.updateTotalAmount()
                        }
                        // Slides the layout back to its resting position after the content swap.
                        it.findViewById<ConstraintLayout>(R.id.bottomLayout).animate().translationY(0f).start()
                    }
                    .start()
            } else {
                // The bottom layout is hidden, so the same content changes are applied
                // immediately, without animation.
                if (isInMode) {
                    it.findViewById<MediumBoldTextView>(R.id.submitButton).apply {
                        setText(R.string.action_delete)
                    }
                    it.findViewById<MediumBoldTextView>(R.id.totalAmount).gone()
                    it.findViewById<AppCompatTextView>(R.id.totalAmountLabel).gone()
                    it.findViewById<ConstraintLayout>(R.id.addOnLayout).gone()
                } else {
                    it.findViewById<MediumBoldTextView>(R.id.totalAmount).visible()
                    it.findViewById<AppCompatTextView>(R.id.totalAmountLabel).visible()
                    factory.fragment.updateTotalAmount()
                }
            }

            if (isInMode) {
                it.findViewById<MediumBoldTextView>(R.id.toolbarButton).setText(R.string.action_done)
            } else {
                it.findViewById<MediumBoldTextView>(R.id.toolbarButton).setText(R.string.action_edit)
            }
        }
    }
}
