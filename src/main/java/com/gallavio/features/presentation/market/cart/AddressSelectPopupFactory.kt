/*
 * Builds a new AddressSelectPopup on the fragment's context and wires its manager and select
 * actions to listeners that reach back to the fragment through this factory.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.features.presentation.goods.AddressSelectPopup

class AddressSelectPopupFactory(val fragment: ShoppingCartFragment) : () -> AddressSelectPopup {

    override fun invoke(): AddressSelectPopup {
        return AddressSelectPopup(fragment.requireContext())
            .withClickManagerListener(AddressSelectManagerListener(this))
            .withClickSelectListener(AddressSelectClickListener(this))
    }
}
