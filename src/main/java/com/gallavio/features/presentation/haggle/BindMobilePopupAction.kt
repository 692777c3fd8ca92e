/*
 * Builds an untitled alert asking the user to bind a mobile number before cashing out. The message
 * is left-aligned, Cancel just dismisses the alert, and Confirm opens the binding flow through the
 * fragment's helper.
 */
package com.gallavio.features.presentation.haggle

import com.gallavio.R
import com.gallavio.core.ui.popup.AlertPopup

internal class BindMobilePopupAction(
    private val fragment: HaggleDetailFragment
) : () -> AlertPopup {

    override fun invoke(): AlertPopup {
        return AlertPopup(fragment)
            .withoutTitle()
            .message(R.string.text_alert_binding_mobile_for_cash_out)
            .style { BindMobilePopupStyle(it) }
            .cancelText(R.string.action_wait)
            .withCancelAction(BindMobilePopupCancel)
            .confirmText(R.string.action_to_bind)
            .withConfirmAction(BindMobilePopupConfirm(fragment))
    }
}
