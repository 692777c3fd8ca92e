/*
 * When run on the UI thread, refreshes the fragment's shopping cart count.
 */
package com.gallavio.features.presentation.market.cart

internal class ShoppingCartChangedObserverLambda(private val observer: ShoppingCartChangedObserver<*>) :
    Function0<Unit> {
    override fun invoke() = observer.fragment.updateShoppingCartCount()
}
