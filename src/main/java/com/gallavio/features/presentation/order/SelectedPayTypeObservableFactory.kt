/*
 * Creates the fragment's observable selected pay type, with WeiChat as the initial value.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.PayType

class SelectedPayTypeObservableFactory(val fragment: OrderDetailFragment) : () -> ObservableData<PayType> {

    override fun invoke(): ObservableData<PayType> {

        // Because WeiChat is the start value, picking WeiChat again does not trigger an update.
        return ObservableData(PayType.WeiChat)
            .withChangedAction(PayTypeChangedHandler(this))
    }
}
