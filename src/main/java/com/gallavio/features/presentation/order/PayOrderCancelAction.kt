/*
 * Leaves the order screen when the pay popup is cancelled.
 */
package com.gallavio.features.presentation.order

import androidx.navigation.fragment.findNavController
import com.gallavio.core.navigator.popBackStack

class PayOrderCancelAction(private val factory: PayOrderPopupFactory) : () -> Unit {

    override fun invoke() {

        factory.fragment.apply {

            // A popupTo that is empty or only whitespace navigates up one step. Otherwise the back
            // stack pops to that destination.
            if (popupTo.isBlank()) {

                findNavController().navigateUp()

            } else {

                findNavController().popBackStack(popupTo)
            }
        }
    }
}
