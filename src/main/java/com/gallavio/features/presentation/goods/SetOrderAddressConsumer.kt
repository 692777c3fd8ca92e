/*
 * Receives set-address events from a reactive stream and runs SetOrderAddressAction through the
 * fragment's runOnUiThread.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.core.events.Event

import io.reactivex.functions.Consumer

internal class SetOrderAddressConsumer(
    val fragment: GoodsDetailFragment
) : Consumer<Event.SetOrderAddress> {
    override fun accept(event: Event.SetOrderAddress) = fragment.runOnUiThread(
        SetOrderAddressAction(event, this)
    )
}
