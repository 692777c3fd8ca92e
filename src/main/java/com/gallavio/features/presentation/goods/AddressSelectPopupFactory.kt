/*
 * Builds an address selection popup for the goods detail fragment and wires up its two buttons.
 * The manage action closes the popup and routes by whether the fragment has any addresses. The
 * select action opens an area picker and publishes the picked area through the fragment.
 */
package com.gallavio.features.presentation.goods

class AddressSelectPopupFactory(private val fragment: GoodsDetailFragment) : () -> AddressSelectPopup {
    override fun invoke(): AddressSelectPopup = fragment.requireContext().let { context ->
        AddressSelectPopup(context)
            .withClickManagerListener {
                it.dismissWith {
                    // With no addresses the user goes to add one, with setting = true; otherwise
                    // they go to the list.
                    if (fragment.addresses.isNotEmpty()) {
                        fragment.navigator.toAddressListFragment(fragment)
                    } else {
                        fragment.navigator.toAddAddressFragment(fragment, setting = true)
                    }
                }
            }
            .withClickSelectListener { popup ->
                fragment.navigator.toAreaPicker(fragment.requireActivity()) {
                    fragment.selectedArea.postValue(it)
                    // The popup may already be hidden by the time the picker returns, so dismiss
                    // is called only while it is showing.
                    if (popup.isShowing) {
                        popup.dismiss()
                    }
                }
            }
    }
}
