/*
 * Routes a pay-complete event, on the UI thread, using the submit result the fragment stored
 * earlier.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.events.Event
import com.gallavio.features.domain.bean.PayResult
import io.reactivex.functions.Consumer

internal class PayCompleteConsumer(private val fragment: OrderSubmitFragment) : Consumer<Event> {
    override fun accept(event: Event) {
        val complete = event as Event.PayComplete
        fragment.runOnUiThread {
            val submitResult = fragment.submitResult.value

            // With no submit result there is no order to act on, so the event is dropped.
            if (submitResult.isEmpty()) return@runOnUiThread

            // Success and failure are both verified through checkPayStatus with the order id and
            // pay order number; cancel opens the order detail; other results are ignored.
            when (complete.result) {
                PayResult.Success,
                PayResult.Failed -> {
                    fragment.checkPayStatus(submitResult.orderId, submitResult.payInfo.payOrderNo, complete.payType)
                }
                PayResult.Canceled -> {
                    fragment.toOrderDetail(submitResult.orderId)
                }
                else -> {
                }
            }
        }
    }
}
