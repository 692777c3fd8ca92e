package com.gallavio.features.presentation.haggle

import com.gallavio.core.ui.popup.AlertPopup

internal object RulePopupConfirm : (AlertPopup) -> Unit {

    override fun invoke(it: AlertPopup) {
        // Closes the popup, which RulePopupAction builds as not cancelable.
        it.dismiss()
    }
}
