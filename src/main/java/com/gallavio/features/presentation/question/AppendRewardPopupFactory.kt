/*
 * Builds the popup that offers extra reward amounts from the fragment's list.
 */
package com.gallavio.features.presentation.question

class AppendRewardPopupFactory(private val fragment: QuestionDetailFragment) : () -> AppendRewardPopup {
  /**
   * Selections of zero or less dispatch nothing.
   */
  override fun invoke(): AppendRewardPopup = AppendRewardPopup(
      fragment,
      fragment.getAppendRewardList

  ).selectListener { selected ->
    if (selected > 0) fragment.viewModel.dispatch(Action.AppendReward(selected))
  }
}
