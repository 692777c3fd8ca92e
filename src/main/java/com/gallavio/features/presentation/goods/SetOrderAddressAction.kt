/*
 * Merges the event's address into the fragment's list and makes it the selected area.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.core.events.Event

internal class SetOrderAddressAction(
    private val event: Event.SetOrderAddress,
    private val owner: SetOrderAddressConsumer
) : (() -> Unit) {
    override fun invoke() {
        val address = event.address
        owner.fragment.apply {
            // Removing entries with the same id first keeps ids unique, and the address goes to
            // the end.
            addresses = addresses.filter { it.id != address.id } + address
            selectedArea.postValue(address)
        }
    }
}
