/*
 * Cancel action for the bind-mobile popup, which only dismisses the popup.
 */
package com.gallavio.features.presentation.haggle

import com.gallavio.core.ui.popup.AlertPopup

internal object BindMobilePopupCancel : (AlertPopup) -> Unit {

    override fun invoke(popup: AlertPopup) {
        popup.dismiss()
    }
}
