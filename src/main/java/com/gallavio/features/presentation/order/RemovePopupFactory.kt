/*
 * Builds the remove-order confirmation alert with cancel and OK texts. Only the confirm button
 * gets an action here, and that action removes the order.
 */
package com.gallavio.features.presentation.order

import com.gallavio.R
import com.gallavio.core.ui.popup.AlertPopup

class RemovePopupFactory(val fragment: OrderDetailFragment) : () -> AlertPopup {

    override fun invoke(): AlertPopup {

        // requireContext throws when the fragment is detached.
        return AlertPopup(fragment.requireContext())
            .title(R.string.title_alert_remove_order)
            .message(R.string.text_alert_remove_roder)
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_ok)
            .withConfirmAction(RemovePopupConfirmHandler(this))
    }
}
