/*
 * On the UI thread, adds the event's address to the fragment's list, replacing any entry with the
 * same id so it ends up last, then makes it the selected area.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.core.events.Event

internal class SetOrderAddressObserverLambda(
    private val event: Event.SetOrderAddress,
    private val observer: SetOrderAddressObserver<*>
) : Function0<Unit> {
    override fun invoke() {
        val addressInfo = event.address
        observer.fragment.apply {
            // Replace any existing entry with the same id
            addresses =
                addresses.filter { it.id != addressInfo.id } + addressInfo

            selectedArea.postValue(addressInfo)
        }
    }

}
