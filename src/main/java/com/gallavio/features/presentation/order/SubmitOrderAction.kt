/*
 * Submits the order only after the fragment confirms the cart supports distribution to the
 * selected address id.
 */
package com.gallavio.features.presentation.order

internal class SubmitOrderAction(private val fragment: OrderSubmitFragment) : () -> Unit {
    override fun invoke() {
        fragment.ensureCartSupportDistribution(fragment.selectedAddress.id) {
            fragment.submitOrder()
        }
    }
}
