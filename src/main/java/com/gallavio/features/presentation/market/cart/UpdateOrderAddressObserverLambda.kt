/*
 * Applies an edit or a deletion of one address to the fragment's address list, keeps the selected
 * area consistent with that list, and refreshes the address popup with the result.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.core.events.Event

internal class UpdateOrderAddressObserverLambda(
    private val event: Event.UpdateOrderAddress,
    private val observer: UpdateOrderAddressObserver<*>
) : Function0<Unit> {
    override fun invoke() {
        observer.fragment.apply {
            val addressInfo = event.address
            if (event.isDelete) {
                addresses = addresses.filter { it.id != addressInfo.id }

                // If the deleted address was selected, the selection falls back to the first
                // default address, or to the global area when none is default.
                if (selectedArea.value.asAddress().id == addressInfo.id) {
                    selectedArea.postValue(
                        addresses.firstOrNull { it.isDefault } ?: global.selectArea
                    )
                }
            } else {
                addresses =
                    addresses.filter { it.id != addressInfo.id } + addressInfo
                // An edited address replaces the selection only when it is the one currently
                // selected.
                if (selectedArea.value.asAddress().id == addressInfo.id) {
                    selectedArea.postValue(addressInfo)
                }
            }
            // This runs after both branches, so the popup always shows the updated list.
            addressSelectPopup.withAddressList(addresses)
        }
    }
}
