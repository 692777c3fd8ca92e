/*
 * Builds a new alert popup on each invocation that asks to clean all disabled productions.
 * Confirming dismisses the popup first.
 */
package com.gallavio.features.presentation.user

import com.gallavio.R
import com.gallavio.core.ui.popup.AlertPopup

internal class InnerUserFragmentCleanDisablePopup(private val fragment: InnerUserFragment) : () -> AlertPopup {

    override fun invoke(): AlertPopup {
        return AlertPopup(fragment)
            .title(R.string.title_clean_all_disable_productions)
            .message(R.string.text_clean_all_disable_productions)
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_ok)
            .withConfirmAction {
                // CleanDisableLike is dispatched to the fragment's view model only from the
                // dismiss callback, after the popup is gone.
                it.dismissWith {
                    fragment.viewModel.dispatch(Action.CleanDisableLike)
                }
            }
    }
}
