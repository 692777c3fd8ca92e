/*
 * Builds the pay popup from the fragment's pay-type adapter, wiring confirm to payment and cancel
 * to leaving the screen.
 */
package com.gallavio.features.presentation.order

class PayOrderPopupFactory(val fragment: OrderDetailFragment) : () -> PayOrderPopup {

    /**
     * Each call creates a new popup bound to the current context.
     */
    override fun invoke(): PayOrderPopup {

        // Outside taps don't close it.
        return PayOrderPopup(fragment.requireContext(), fragment.payTypesAdapter)
            .disableOutsideTouch()
            .withConfirmAction(PayOrderConfirmAction(this))
            .withCancelAction(PayOrderCancelAction(this))
    }

}
