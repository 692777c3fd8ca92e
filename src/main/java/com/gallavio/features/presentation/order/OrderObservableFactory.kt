/*
 * Creates the fragment's observable order holder, which starts from an empty order.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.OrderInfo

class OrderObservableFactory(val fragment: OrderDetailFragment) : () -> ObservableData<OrderInfo> {

    override fun invoke(): ObservableData<OrderInfo> {

        // The change handler runs after the initial empty value is replaced.
        return ObservableData(OrderInfo.empty())
            .withChangedAction(OrderChangedHandler(this))
    }
}
