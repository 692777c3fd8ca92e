/*
 * Builds the alert shown when the question's content does not exist. Outside touches are disabled.
 * Both OK and back dismiss it through dismissWith with a block that navigates up.
 */
package com.gallavio.features.presentation.question

import androidx.navigation.fragment.findNavController
import com.gallavio.R
import com.gallavio.core.ui.popup.AlertPopup

class InvalidPopupFactory(private val fragment: QuestionDetailFragment) : () -> AlertPopup {
  override fun invoke(): AlertPopup = AlertPopup(fragment)
      .title(R.string.title_hint).message(R.string.text_alert_content_not_exist)
      .confirmText(R.string.action_ok).disableOutsideTouch()
      .withConfirmAction { popup -> popup.dismissWith { fragment.findNavController().navigateUp() } }
      .withBackPressedAction { popup ->
        popup.dismissWith { fragment.findNavController().navigateUp() }
        // The back handler hands true back to the popup after starting the dismissal.
        return@withBackPressedAction true
      }
}
