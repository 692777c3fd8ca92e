/*
 * Builds the adopt-answer confirmation popup: a title with no message, cancel and OK labels, a
 * cancel button styled by AdoptPopupStyle, and cancel wired to AdoptPopupCancelAction, which
 * dismisses it.
 */
package com.gallavio.features.presentation.question.answer

import com.gallavio.R
import com.gallavio.core.ui.popup.AlertPopup

internal class AdoptPopupFactory(private val fragment: AnswerDetailFragment) :
    () -> AlertPopup {

    override fun invoke() = AlertPopup(fragment)
        .title(R.string.title_alert_adopt_answer).withoutMessage()
        .cancelText(R.string.action_cancel)
        .style { AdoptPopupStyle(fragment)(it) }
        .withCancelAction(AdoptPopupCancelAction)
        .confirmText(R.string.action_ok)
}
