/*
 * Handles a tap on the area selector: with no saved addresses it opens the area picker, otherwise
 * it shows the address popup.
 */
package com.gallavio.features.presentation.market.cart

internal class AreaPickerClickAction(internal val fragment: ShoppingCartFragment) : Function0<Unit> {
    override fun invoke() {
        if (fragment.addresses.isEmpty()) {
            fragment.navigator.toAreaPicker(
                fragment.requireActivity(),
                AreaPickerResultLambda(this)
            )
        } else {
            fragment.addressSelectPopup.showPopupWindow()
        }
    }
}
