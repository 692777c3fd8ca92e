/*
 * Builds the popup shown when the content no longer exists: title, message and OK only, outside
 * touches disabled, and both OK and back press leading to navigate-up.
 */
package com.gallavio.features.presentation.question.answer

import com.gallavio.R
import com.gallavio.core.ui.popup.AlertPopup

internal class InvalidPopupFactory(private val fragment: AnswerDetailFragment) :
    () -> AlertPopup {

    override fun invoke() = AlertPopup(fragment)
        .title(R.string.title_hint).message(R.string.text_alert_content_not_exist)
        .confirmText(R.string.action_ok).disableOutsideTouch()
        .withConfirmAction(InvalidPopupConfirmAction(fragment))
        .withBackPressedAction(InvalidPopupBackAction(fragment))
}
