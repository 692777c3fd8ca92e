/*
 * Supplies a boolean observable that starts as false and recomputes the fragment's initial total
 * on every change, ignoring the old and new values.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.ui.adapter.ObservableData

internal class InitialCouponProvider(private val fragment: OrderSubmitFragment)
    : () -> ObservableData<Boolean> {

    override fun invoke(): ObservableData<Boolean> {
        return ObservableData(false).withChangedAction { _, _ ->
            fragment.updateInitialTotalAmount()
        }
    }
}
