/*
 * Closes the tips alert popup it receives, with no other action.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.core.ui.popup.AlertPopup

object TipsPopupDismisser : (AlertPopup) -> Unit {

    override fun invoke(popup: AlertPopup) {
        popup.dismiss()
    }
}
