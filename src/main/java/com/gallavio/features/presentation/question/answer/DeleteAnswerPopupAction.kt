/*
 * Delete-popup callback that dismisses the popup through dismissWith, handing it
 * ConfirmDeleteAnswerAction to perform the deletion.
 */
package com.gallavio.features.presentation.question.answer

import com.gallavio.core.ui.popup.AlertPopup

internal class DeleteAnswerPopupAction(private val fragment: AnswerDetailFragment) :
    (AlertPopup) -> Unit {

    override fun invoke(popup: AlertPopup) {
        popup.dismissWith(ConfirmDeleteAnswerAction(fragment))
    }
}
