/*
 * Passes the reason picked in the cancel popup to the fragment's cancelOrder.
 */
package com.gallavio.features.presentation.order

import com.gallavio.features.domain.bean.CancelReasonInfo

class CancelReasonSelectedHandler(private val factory: CancelReasonPopupFactory) : (CancelReasonInfo) -> Unit {

    override fun invoke(reason: CancelReasonInfo) {

        // The fragment is reached through the factory that built this handler.
        factory.fragment.cancelOrder(reason)
    }
}
