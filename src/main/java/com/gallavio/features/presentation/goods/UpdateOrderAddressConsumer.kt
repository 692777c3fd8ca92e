/*
 * Receives address update events from a reactive stream and applies each one through
 * UpdateOrderAddressAction via the fragment's runOnUiThread.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.core.events.Event

import io.reactivex.functions.Consumer

internal class UpdateOrderAddressConsumer(
    val fragment: GoodsDetailFragment
) : Consumer<Event.UpdateOrderAddress> {
    override fun accept(event: Event.UpdateOrderAddress) = fragment.runOnUiThread(
        UpdateOrderAddressAction(event, this)
    )
}
