/*
 * Redraws the bottom bar in the fragment's root layout when distribution support changes.
 */
package com.gallavio.features.presentation.goods

import androidx.constraintlayout.widget.ConstraintLayout

import com.gallavio.R

internal class SupportDistributionChangedAction(
    private val owner: SupportDistributionObservableFactory
) : ((Boolean, Boolean) -> Unit) {
    override fun invoke(
        oldValue: Boolean,
        newValue: Boolean
    ) {
        owner.fragment.apply {
            // This does nothing until goods are loaded. The enabled state comes from
            // isBottomEnable, and view!! requires the view to exist.
            if (goods.value.isNotEmpty()) {
                binder.updateBottomStatus(
                    view!!.findViewById<ConstraintLayout>(R.id.rootLayout),
                    isBottomEnable()
                )
            }
        }
    }
}
