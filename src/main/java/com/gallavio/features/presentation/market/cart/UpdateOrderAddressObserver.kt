/*
 * Takes an update-address event and applies it on the UI thread through
 * UpdateOrderAddressObserverLambda; any other event type fails the cast.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.core.events.Event
import io.reactivex.functions.Consumer

class UpdateOrderAddressObserver<T : Any?>(internal val fragment: ShoppingCartFragment) :
    Consumer<T> {
    override fun accept(event: T) {
        event as Event.UpdateOrderAddress
        fragment.runOnUiThread(UpdateOrderAddressObserverLambda(event, this))
    }
}
