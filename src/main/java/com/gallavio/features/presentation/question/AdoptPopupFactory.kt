/*
 * Builds the alert that asks the user to confirm adopting an answer on the question detail screen.
 * It has a title and no message, and its cancel action only dismisses it. It sets the OK label but
 * attaches no confirm action here.
 */
package com.gallavio.features.presentation.question

import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.getTextColorPrimary
import com.gallavio.core.ui.popup.AlertPopup

class AdoptPopupFactory(private val fragment: QuestionDetailFragment) : () -> AlertPopup {
  override fun invoke(): AlertPopup = AlertPopup(fragment)
      .title(R.string.title_alert_adopt_answer).withoutMessage()
      .cancelText(R.string.action_cancel)
      .style {
        // The cancel label is made bold and given the theme's primary text colour; requireContext
        // throws if the fragment has no context.
        it.findViewById<AppCompatTextView>(R.id.cancelButton).bold()
        it.findViewById<AppCompatTextView>(R.id.cancelButton).setTextColor(fragment.requireContext().getTextColorPrimary())
      }
      .withCancelAction { it.dismiss() }
      .confirmText(R.string.action_ok)
}
