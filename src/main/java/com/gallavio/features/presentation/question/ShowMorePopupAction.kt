/*
 * Opens the more-options popup after a login check, passing five flags of the current question:
 * owner, adopted, reward increased, audit passed and collected.
 */
package com.gallavio.features.presentation.question

class ShowMorePopupAction(private val fragment: QuestionDetailFragment) : () -> Unit {
  override fun invoke() = fragment.ensureLogin {
    // An empty question shows nothing.
    if (fragment.question.isNotEmpty()) {
      fragment.morePopup.show(
          fragment.question.isCurrentUser,
          fragment.question.isAdoptAnswer,
          fragment.question.hasIncreaseReward,
          fragment.question.isAuditPass(),
          fragment.question.isCollected
      )
    }
  }
}
