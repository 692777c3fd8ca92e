/*
 * Builds the save-to-craft confirmation popup: a title, no message, and cancel and save buttons.
 */
package com.gallavio.features.presentation.publish

import com.gallavio.R
import com.gallavio.core.ui.popup.AlertPopup

internal class SaveCraftPopupProvider(
        private val fragment: PublishFragment
) : () -> AlertPopup {
    override fun invoke(): AlertPopup =
            AlertPopup(fragment)
                    .title(R.string.title_alert_save_to_craft)
                    .withoutMessage()
                    .cancelText(R.string.action_cancel)
                    .confirmText(R.string.action_save)
                    .withCancelAction {
                        it.dismiss()
                    }
                    .withConfirmAction {
                        // Confirm does not dismiss the popup here. It passes the popup itself to
                        // saveToCraft.
                        fragment.saveToCraft(it)
                    }
}
