/*
 * Confirm action for the bind-mobile popup.
 */
package com.gallavio.features.presentation.haggle

import com.gallavio.core.ui.popup.AlertPopup

internal class BindMobilePopupConfirm(
    private val fragment: HaggleDetailFragment
) : (AlertPopup) -> Unit {

    override fun invoke(popup: AlertPopup) {
        // The block is handed to dismissWith, and sdkInit runs before toBindingAuthDialog.
        popup.dismissWith {
            fragment.helper.sdkInit()
            fragment.helper.toBindingAuthDialog()
        }
    }
}
