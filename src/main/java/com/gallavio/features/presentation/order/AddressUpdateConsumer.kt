/*
 * Applies an address update or deletion event to the fragment's address list on the UI thread,
 * keeping the selected address in step with the list.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.events.Event
import com.gallavio.features.domain.bean.OrderAddressInfo
import io.reactivex.functions.Consumer

internal class AddressUpdateConsumer(private val fragment: OrderSubmitFragment) : Consumer<Event> {
    override fun accept(event: Event) {
        val updateEvent = event as Event.UpdateOrderAddress

        fragment.runOnUiThread {
            val updateAddress = updateEvent.address

            if (updateEvent.isDelete) {
                fragment.addresses = fragment.addresses.filter { it.id != updateAddress.id }

                // Selection changes only if the deleted address was the selected one; it then
                // falls back to the default address, or to an empty address when none is default.
                if (fragment.selectedAddress.id == updateAddress.id) {
                    val address = fragment.addresses.find { it.isDefault } ?: OrderAddressInfo.empty()
                    fragment.selectedAddress = address
                }
            } else {
                fragment.addresses = fragment.addresses.filter { it.id != updateAddress.id }.plus(updateAddress)

                // Replace the selection with the updated copy so it does not keep the stale one.
                if (fragment.selectedAddress.id == updateAddress.id) {
                    fragment.selectedAddress = updateAddress
                }
            }
        }
    }
}
