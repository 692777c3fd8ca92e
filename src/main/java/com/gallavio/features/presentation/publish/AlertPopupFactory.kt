/*
 * Builds the confirmation popup for a publish fragment, making a new AlertPopup on each invoke.
 * Its message depends on the fragment's type; cancel finishes the fragment, while confirm only
 * dismisses the popup and leaves the fragment open.
 */
package com.gallavio.features.presentation.publish

import com.gallavio.R
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.data.PublishType

class AlertPopupFactory(private val fragment: PublishFragment) : () -> AlertPopup {
    override fun invoke() = AlertPopup(fragment)
            .title(R.string.title_confirm_not_publish)
            .message(if (fragment.type == PublishType.Question) {
                R.string.text_publish_question
            } else {
                R.string.text_publish_articles
            })
            .cancelText(R.string.action_next_time)  // 下次再说
            .confirmText(R.string.action_continue_publishing)  // 继续发布
            .withCancelAction {
                fragment.finish()
            }
            .withConfirmAction {
                it.dismiss()
            }
}
