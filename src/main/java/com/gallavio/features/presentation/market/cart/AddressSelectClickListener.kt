/*
 * Opens the area picker from the address popup, posts the picked area to the fragment's
 * selectedArea, then closes the popup.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.features.domain.bean.OrderAreaInfo
import com.gallavio.features.presentation.goods.AddressSelectPopup

class AddressSelectClickListener(private val factory: AddressSelectPopupFactory) : (AddressSelectPopup) -> Unit {

    override fun invoke(popup: AddressSelectPopup) {
        factory.fragment.navigator.toAreaPicker(factory.fragment.requireActivity()) { it: OrderAreaInfo ->
            factory.fragment.selectedArea.postValue(it)
            // Dismisses only if the popup is still showing when the area arrives.
            if (popup.isShowing) {
                popup.dismiss()
            }
        }
    }
}
