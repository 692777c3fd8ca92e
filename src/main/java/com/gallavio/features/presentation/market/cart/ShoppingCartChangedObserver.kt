/*
 * Takes a cart-changed event and refreshes the cart count on the UI thread; any other event type
 * fails the cast.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.core.events.Event
import io.reactivex.functions.Consumer

class ShoppingCartChangedObserver<T : Any>(internal val fragment: ShoppingCartFragment) :
    Consumer<T> {

    override fun accept(event: T) {
        event as Event.ShoppingCartChanged
        fragment.runOnUiThread(ShoppingCartChangedObserverLambda(this))
    }
}
