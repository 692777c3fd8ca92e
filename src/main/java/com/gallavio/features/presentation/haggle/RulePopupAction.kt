/*
 * Builds the activity-rule popup: not cancelable, titled with the rule text, styled by
 * RulePopupStyle, and given one confirm button that dismisses it.
 */
package com.gallavio.features.presentation.haggle

import com.gallavio.R
import com.gallavio.core.ui.popup.AlertPopup

internal class RulePopupAction(
    private val fragment: HaggleDetailFragment
) : () -> AlertPopup {

    override fun invoke(): AlertPopup {
        return AlertPopup(fragment, cancelable = false)
            .title(R.string.text_activity_rule)
            .style { RulePopupStyle(fragment)(it) }
            .confirmText(R.string.action_known)
            .withConfirmAction(RulePopupConfirm)
    }
}
