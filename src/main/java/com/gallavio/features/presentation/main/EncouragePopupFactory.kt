/*
 * Builds the encourage popup with two actions. One opens the app market through the activity's
 * jumper, and the other opens the feedback fragment route with arguments from
 * FeedbackFragment.arguments.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.ui.popup.EncouragePopup
import com.gallavio.features.presentation.feedback.FeedbackFragment

/**
 * 鼓励弹窗
 */
class EncouragePopupFactory(private val activity: MainActivity) : () -> EncouragePopup {

    /**
     * A new popup and new action lambdas are created on each invocation.
     */
    override operator fun invoke(): EncouragePopup =
        EncouragePopup(activity)
            .withEncourageAction {
                // 去评论
                activity.jumper.toAppMarket(activity)
            }.withFeedbackAction {
                // 去反馈
                activity.navigator.toFragment(
                    activity, "user/settings/feedback",
                    FeedbackFragment.arguments(2)
                )
            }
}
