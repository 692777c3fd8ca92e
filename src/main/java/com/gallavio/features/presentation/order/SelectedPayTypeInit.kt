/*
 * Supplies the initial pay-type holder for OrderSubmitFragment, starting at PayType.WeiChat. It
 * asks the fragment to refresh pay status with PAY_TYPE_CHANGED whenever a different instance, by
 * reference, is set.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.PayType

internal class SelectedPayTypeInit(private val fragment: OrderSubmitFragment) : () -> ObservableData<PayType> {

    override fun invoke(): ObservableData<PayType> {
        val defaultPayType = PayType.WeiChat
        return ObservableData(defaultPayType)
            .withChangedAction { new, old ->
                if (new !== old) {
                    fragment.notifyPayStatus(Payloads.PAY_TYPE_CHANGED)
                }
            }
    }
}
