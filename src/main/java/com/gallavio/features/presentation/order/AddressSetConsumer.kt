/*
 * Upserts the address from a set-address event into the fragment's list and selects it, on the UI
 * thread.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.events.Event
import io.reactivex.functions.Consumer

internal class AddressSetConsumer(private val fragment: OrderSubmitFragment) : Consumer<Event> {
    override fun accept(event: Event) {
        val setAddress = event as Event.SetOrderAddress

        fragment.runOnUiThread {
            val newAddress = setAddress.address
            // Dropping any entry with the same id first keeps ids unique; the new address is
            // appended last.
            fragment.addresses = fragment.addresses.filter { it.id != newAddress.id }.plus(newAddress)
            fragment.selectedAddress = newAddress
        }
    }
}
