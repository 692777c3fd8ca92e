/*
 * Builds the submit-success alert popup. Confirming it dismisses the popup and then navigates the
 * fragment up.
 */
package com.gallavio.features.presentation.fishpond.wiki

import com.gallavio.R
import com.gallavio.core.ui.popup.AlertPopup

/**
 * 成功popup属性
 */
internal class SuccessPopupFactory(val fragment: FishSubjectEditFragment):()-> AlertPopup {
    override fun invoke(): AlertPopup {
        return AlertPopup(fragment.requireContext())
            .title(R.string.title_submit_success).message(R.string.text_submit_wiki_success)
            .confirmText(R.string.action_yes).disableOutsideTouch().withConfirmAction {
                it.dismissWith { fragment.navigateUp() }
            }
    }
}
