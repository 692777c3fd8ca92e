/*
 * Stateless handler that dismisses the alert popup it is given.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.ui.popup.AlertPopup

object PayFailedPopupDismisser : (AlertPopup) -> Unit {

    override fun invoke(popup: AlertPopup) {

        popup.dismiss()
    }
}
