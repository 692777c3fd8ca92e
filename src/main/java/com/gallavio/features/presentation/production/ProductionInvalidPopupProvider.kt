/*
 * Builds the alert shown when the content no longer exists. Outside touches are disabled, so the
 * only ways out are confirming or pressing back, and both dismiss the popup and then navigate up
 * to leave the screen.
 */
package com.gallavio.features.presentation.production

import androidx.navigation.fragment.findNavController
import com.gallavio.R
import com.gallavio.core.ui.popup.AlertPopup

class ProductionInvalidPopupProvider(private val fragment: ProductionFragment) : () -> AlertPopup {

    override fun invoke(): AlertPopup {
        return AlertPopup(fragment)
            .title(R.string.title_hint)
            .message(R.string.text_alert_content_not_exist)
            .confirmText(R.string.action_ok)
            .disableOutsideTouch()
            .withConfirmAction { popup ->
                popup.dismissWith {
                    fragment.findNavController().navigateUp()
                }
            }
            .withBackPressedAction {
                it.dismissWith {
                    fragment.findNavController().navigateUp()
                }
                true
            }
    }
}
