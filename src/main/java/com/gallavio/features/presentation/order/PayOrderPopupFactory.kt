package com.gallavio.features.presentation.order

class PayOrderPopupFactory(val fragment: OrderDetailFragment) : () -> PayOrderPopup {

    override fun invoke(): PayOrderPopup {

        // The cast restores the PayOrderPopup type so the pay actions can be chained. Outside taps
        // don't close it.
        return (PayOrderPopup(fragment.requireContext(), fragment.payTypesAdapter)
            .disableOutsideTouch() as PayOrderPopup)
            .withConfirmAction(PayOrderConfirmAction(this))
            .withCancelAction(PayOrderCancelAction(this))
    }

}
