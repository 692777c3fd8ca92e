/*
 * Applies an address edit or deletion to the fragment's list, keeps the selected area in step, and
 * hands the new list to the address selection popup.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.core.events.Event

internal class UpdateOrderAddressAction(
    private val event: Event.UpdateOrderAddress,
    private val owner: UpdateOrderAddressConsumer
) : (() -> Unit) {
    override fun invoke() {
        val address = event.address
        owner.fragment.apply {
            if (event.isDelete) {
                addresses = addresses.filter { it.id != address.id }
                // If the deleted address was selected, the first default address replaces it, or
                // the global selected area when no address is default.
                if (selectedArea.value.asAddress().id == address.id) {
                    selectedArea.postValue(
                        addresses.firstOrNull { it.isDefault }
                            ?: global.selectArea
                    )
                }
            } else {
                addresses = addresses.filter { it.id != address.id } + address
                // An edited address replaces the selection only when it is the one currently
                // selected.
                if (selectedArea.value.asAddress().id == address.id) {
                    selectedArea.postValue(address)
                }
            }
            addressSelectPopup.withAddressList(addresses)
        }
    }
}
