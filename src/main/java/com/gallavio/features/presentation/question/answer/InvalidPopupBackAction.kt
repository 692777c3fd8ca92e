/*
 * Back-press handler for the missing-content popup: it dismisses the popup with a navigate-up step
 * and always returns true.
 */
package com.gallavio.features.presentation.question.answer

import androidx.navigation.fragment.findNavController
import com.gallavio.core.ui.popup.AlertPopup

internal class InvalidPopupBackAction(private val fragment: AnswerDetailFragment) :
    (AlertPopup) -> Boolean {

    override fun invoke(popup: AlertPopup) = true.also {
        popup.dismissWith { fragment.findNavController().navigateUp() }
    }
}
