/*
 * Tells the fragment to update its pay-type display when the selection actually changes.
 */
package com.gallavio.features.presentation.order

import com.gallavio.features.domain.bean.PayType

class PayTypeChangedHandler(private val factory: SelectedPayTypeObservableFactory) : (PayType, PayType) -> Unit {

    override fun invoke(newType: PayType, oldType: PayType) {

        // Re-selecting the same type does nothing.
        if (newType != oldType) factory.fragment.updatePayType()
    }
}
