/*
 * Configures the join button from a fishpond detail. If the detail is not joined, toggle is called
 * with the fragment's join use case and the detail. If it is joined and showApplyChatGroup is set,
 * applyChatGroup is called with the apply-chat-group use case instead. If it is joined and that
 * flag is not set, nothing happens. Both branches use view!!, so invoke this only while the
 * fragment's view exists.
 */
package com.gallavio.features.presentation.fishpond

import com.gallavio.R
import com.gallavio.core.ui.widget.FishpondJoinButton
import com.gallavio.features.domain.bean.FishpondDetailInfo

internal class DetailStateRenderer(
    private val fragment: FishpondFragment,
    private val detail: FishpondDetailInfo
) : () -> Unit {

    override fun invoke() {
        if (!detail.isJoined) {
            // 未入圈加入按钮
            fragment.view!!.findViewById<FishpondJoinButton>(R.id.joinButton)
                .toggle(
                    fragment,
                    fragment.joinFishpond,
                    detail,
                    true
                ) {
                    // 收集经验
                    if (it.isEmpty()) {
                        // Only an empty callback result opens this popup, which gets the fishpond
                        // name and the result's completion flag.
                        fragment.gatherExperiencePopup.show(detail.name, it.isComplete)
                    }
                }
        } else {
            // 未入群申请加群按钮
            if (detail.showApplyChatGroup) {
                fragment.view!!.findViewById<FishpondJoinButton>(R.id.joinButton)
                    .applyChatGroup(
                        fragment,
                        fragment.applyChatGroup,
                        detail
                    ) {
                        fragment.applyChatGroupPopup.showPopupWindow()
                    }
            }
        }
    }
}
