/*
 * Closes the address popup and hands dismissWith the follow-up navigation, which depends on
 * whether the fragment already holds addresses.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.features.presentation.goods.AddressSelectPopup

class AddressSelectManagerListener(private val factory: AddressSelectPopupFactory) : (AddressSelectPopup) -> Unit {

    override fun invoke(popup: AddressSelectPopup) {
        popup.dismissWith {
            // Any saved address leads to the address list; having none leads straight to adding
            // one, with setting set to true.
            if (factory.fragment.addresses.isNotEmpty()) {
                factory.fragment.navigator.toAddressListFragment(factory.fragment)
            } else {
                factory.fragment.navigator.toAddAddressFragment(factory.fragment, setting = true)
            }
        }
    }
}
