/*
 * Callable that only dismisses the given popup, with no other effect.
 */
package com.gallavio.features.presentation.fishpond

import com.gallavio.core.ui.popup.AlertPopup

internal object ExitFishpondDismiss : (AlertPopup) -> Unit {

    override fun invoke(popup: AlertPopup) {
        popup.dismiss()
    }
}
