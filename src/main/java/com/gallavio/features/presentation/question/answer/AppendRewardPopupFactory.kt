/*
 * Creates the popup for adding reward credits, filled from the fragment's getAppendRewardList,
 * with each chosen amount handled by AppendRewardSelectAction.
 */
package com.gallavio.features.presentation.question.answer

import com.gallavio.features.presentation.question.AppendRewardPopup

internal class AppendRewardPopupFactory(private val fragment: AnswerDetailFragment) :
    () -> AppendRewardPopup {

    override fun invoke() = AppendRewardPopup(fragment, fragment.getAppendRewardList)
        .selectListener(AppendRewardSelectAction(fragment))
}
