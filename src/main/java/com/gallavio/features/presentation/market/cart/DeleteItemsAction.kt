/*
 * Removes the confirmed cart items by their skuId through the fragment's deleteFromShoppingCart
 * use case, run via async, then refreshes the cart in the callback.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.core.extension.async
import com.gallavio.features.domain.usecase.DeleteFromShoppingCart

class DeleteItemsAction(private val listener: DeleteConfirmListener) : () -> Unit {

    override fun invoke() {
        listener.fragment.deleteFromShoppingCart
            .invoke(DeleteFromShoppingCart.Params(listener.items.map { it.skuId }))
            .async(listener.fragment, callback = { listener.fragment.updateShoppingCart() })
    }
}
