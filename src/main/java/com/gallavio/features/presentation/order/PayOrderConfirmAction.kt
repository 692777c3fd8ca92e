/*
 * Starts payment on the fragment when the pay popup is confirmed.
 */
package com.gallavio.features.presentation.order

class PayOrderConfirmAction(private val factory: PayOrderPopupFactory) : () -> Unit {

    override fun invoke() {

        factory.fragment.toPay()
    }
}
