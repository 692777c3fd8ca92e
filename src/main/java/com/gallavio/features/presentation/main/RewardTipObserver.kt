/*
 * Shows a reward tip in a fresh RewardsPopup on the UI thread. If a reward popup is already
 * showing, the new one waits until that popup is dismissed. Each popup's share action passes the
 * medal to the activity's share method, with the medal's description replaced by the tip's
 * description.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.events.Event
import com.gallavio.core.ui.popup.RewardsPopup

import io.reactivex.functions.Consumer

/**
 * 奖励提示
 */
internal class RewardTipObserver<T>(private val activity: MainActivity) : Consumer<T> {

    override fun accept(value: T) {
        val event = value as Event.ShowRewardTip

        activity.runOnUiThread {
            val popup = activity.rewardsPopup
            // The field is read into a local, so the null check and the showing check apply to the
            // same popup.
            if (popup != null && popup.isShowing) {
                // 当前弹窗关闭后再显示新的提示
                activity.rewardsPopup?.withDismissAction {
                    activity.runOnUiThread {
                        // The replacement is assigned to rewardsPopup, so later tips check this
                        // new popup.
                        activity.rewardsPopup = RewardsPopup(activity)
                            .withShareAction { info ->
                                activity.shareRewardsTip(info.medal.copy(description = info.description))
                            }

                        activity.rewardsPopup?.show(event.tip)
                    }
                }
            } else {
                activity.rewardsPopup = RewardsPopup(activity).withShareAction { info ->
                    activity.shareRewardsTip(info.medal.copy(description = info.description))
                }

                activity.rewardsPopup?.show(event.tip)
            }
        }
    }
}
