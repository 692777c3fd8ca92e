/*
 * Confirm handler for the missing-content popup, which dismisses it with a step that navigates up
 * from the fragment.
 */
package com.gallavio.features.presentation.question.answer

import androidx.navigation.fragment.findNavController
import com.gallavio.core.ui.popup.AlertPopup

internal class InvalidPopupConfirmAction(private val fragment: AnswerDetailFragment) :
    (AlertPopup) -> Unit {

    override fun invoke(popup: AlertPopup) {
        popup.dismissWith { fragment.findNavController().navigateUp() }
    }
}
