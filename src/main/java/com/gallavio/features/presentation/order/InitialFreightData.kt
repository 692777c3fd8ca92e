/*
 * Supplies a Boolean observable starting at false; each change notification makes the fragment
 * update its initial total amount.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.ui.adapter.ObservableData

internal class InitialFreightData(private val fragment: OrderSubmitFragment) :
    Function0<ObservableData<Boolean>> {
    override fun invoke(): ObservableData<Boolean> = ObservableData(false)
        .withChangedAction { _, _ -> fragment.updateInitialTotalAmount() }
}
