/*
 * Cancel callback for the adopt confirmation popup; all it does is dismiss the popup.
 */
package com.gallavio.features.presentation.question.answer

import com.gallavio.core.ui.popup.AlertPopup

internal object AdoptPopupCancelAction : (AlertPopup) -> Unit {

    override fun invoke(popup: AlertPopup) {
        popup.dismiss()
    }
}
