/*
 * Supplies a Boolean observable starting at false; only when its value really changes does the
 * fragment recompute the total and then the submit button state.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.ui.adapter.ObservableData

internal class InitialTotalAmountData(private val fragment: OrderSubmitFragment) :
    Function0<ObservableData<Boolean>> {
    override fun invoke(): ObservableData<Boolean> = ObservableData(false)
        .withChangedAction { new, old ->
            if (old != new) {
                fragment.updateTotalAmount()
                fragment.updateSubmitButtonStatus()
            }
        }
}
