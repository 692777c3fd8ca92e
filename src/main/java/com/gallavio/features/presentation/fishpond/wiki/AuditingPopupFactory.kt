/*
 * Builds a tips alert popup with a title and close button but no message; callers set the message
 * before showing it.
 */
package com.gallavio.features.presentation.fishpond.wiki

import com.gallavio.R
import com.gallavio.core.ui.popup.AlertPopup

/**
 * AuditingPopup属性
 */
internal class AuditingPopupFactory(private val fragment: FishSubjectEditFragment) : () -> AlertPopup {
    override fun invoke(): AlertPopup {
        val popup = AlertPopup(fragment.requireContext())
        return popup.title(R.string.title_action_tips).confirmText(R.string.action_close).withConfirmAction {
            // Navigation runs in the dismiss callback, so the popup finishes closing before the
            // fragment navigates up.
            it.dismissWith { fragment.navigateUp() }
        }
    }
}
