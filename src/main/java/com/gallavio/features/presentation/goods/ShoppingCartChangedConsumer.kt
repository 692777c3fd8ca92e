/*
 * Reacts to cart-changed events by scheduling a cart count refresh through the fragment's
 * runOnUiThread, without reading the event.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.core.events.Event

import io.reactivex.functions.Consumer

internal class ShoppingCartChangedConsumer(
    val fragment: GoodsDetailFragment
) : Consumer<Event.ShoppingCartChanged> {
    override fun accept(event: Event.ShoppingCartChanged) = fragment.runOnUiThread(
        ShoppingCartRefreshAction(this)
    )
}
