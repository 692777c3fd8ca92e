/*
 * Takes a set-order-address event from an RxJava stream and applies it on the UI thread through
 * SetOrderAddressObserverLambda.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.core.events.Event
import io.reactivex.functions.Consumer

class SetOrderAddressObserver<T : Any>(internal val fragment: ShoppingCartFragment) :
    Consumer<T> {

    override fun accept(event: T) {
        // Any other event type fails this cast with a ClassCastException.
        event as Event.SetOrderAddress
        fragment.runOnUiThread(
            SetOrderAddressObserverLambda(
                event,
                this
            )
        )
    }
}
