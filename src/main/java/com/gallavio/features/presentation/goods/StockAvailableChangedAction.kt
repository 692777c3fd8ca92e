/*
 * Redraws the bottom bar and stock state in the fragment's root layout when stock availability
 * changes.
 */
package com.gallavio.features.presentation.goods

import androidx.constraintlayout.widget.ConstraintLayout

import com.gallavio.R

internal class StockAvailableChangedAction(
    private val owner: StockAvailableObservableFactory
) : ((Boolean, Boolean) -> Unit) {
    override fun invoke(
        oldValue: Boolean,
        newValue: Boolean
    ) {
        owner.fragment.apply {
            // This is skipped while goods are empty. Both states are recomputed by isBottomEnable
            // and isStockAvailable rather than taken from the arguments, and view!! requires the
            // fragment's view to exist.
            if (goods.value.isNotEmpty()) {
                binder.updateBottomStatus(
                    view!!.findViewById<ConstraintLayout>(R.id.rootLayout),
                    isBottomEnable()
                )
                binder.updateGoodsStockState(
                    view!!.findViewById<ConstraintLayout>(R.id.rootLayout),
                    isStockAvailable()
                )
            }
        }
    }
}
