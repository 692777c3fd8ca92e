/*
 * Refreshes the fragment's shopping cart count when its consumer schedules it.
 */
package com.gallavio.features.presentation.goods

internal class ShoppingCartRefreshAction(
    private val owner: ShoppingCartChangedConsumer
) : (() -> Unit) {
    override fun invoke() = owner.fragment.updateShoppingCartCount()
}
