/*
 * Supplies a BigDecimal freight observable starting at zero; any change notification makes the
 * fragment recompute its total amount.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.ui.adapter.ObservableData
import java.math.BigDecimal

internal class OrderFreightData(private val fragment: OrderSubmitFragment) : Function0<ObservableData<BigDecimal>> {
    override fun invoke(): ObservableData<BigDecimal> = ObservableData(BigDecimal.ZERO)
        .withChangedAction { _, _ ->
            fragment.updateTotalAmount()
        }
}
