/*
 * On confirm, dismisses the remove-order alert and passes order removal as the dismiss action.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.ui.popup.AlertPopup

class RemovePopupConfirmHandler(private val factory: RemovePopupFactory) : (AlertPopup) -> Unit {

    override fun invoke(popup: AlertPopup) {

        popup.dismissWith(RemoveOrderAction())
    }

    /**
     * The inner class reads the outer factory to reach the fragment.
     */
    private inner class RemoveOrderAction : () -> Unit {

        override fun invoke() {

            factory.fragment.removeOrder()
        }
    }
}
