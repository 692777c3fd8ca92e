/*
 * Re-renders the fragment's order state when the observed order changes.
 */
package com.gallavio.features.presentation.order

import com.gallavio.features.domain.bean.OrderInfo

class OrderChangedHandler(private val factory: OrderObservableFactory) : (OrderInfo, OrderInfo) -> Unit {

    override fun invoke(newInfo: OrderInfo, oldInfo: OrderInfo) {

        // An equal new value skips rendering, so setting the same order twice draws once.
        if (newInfo != oldInfo) {

            factory.fragment.renderOrderState(newInfo)
        }
    }
}
