/*
 * Confirm action for the rule popup, which only dismisses the popup.
 */
package com.gallavio.features.presentation.haggle

import com.gallavio.core.ui.popup.AlertPopup

internal object RulePopupConfirm : (AlertPopup) -> Unit {

    override fun invoke(popup: AlertPopup) {
        popup.dismiss()
    }
}
