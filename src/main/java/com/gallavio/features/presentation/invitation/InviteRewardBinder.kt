/*
 * Binds one step of the invite reward ladder. It fills the reward text as HTML from the value and
 * unit, sets the unit icon, and sets the step indicator's first, last and activated flags. It then
 * picks one of two invite-count formats depending on whether the range is finished.
 */
package com.gallavio.features.presentation.invitation

import android.view.View

import com.gallavio.R
import com.gallavio.core.extension.toHtml
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.InviteRewardInfo

import kotlinx.android.synthetic.main.layout_fragment_recommend_invite_reward.view.*

class InviteRewardBinder : BaseItemBinder<InviteRewardInfo> {
    override fun layoutId(): Int {
        return R.layout.layout_fragment_recommend_invite_reward
    }

    override fun bind(itemView: View, item: InviteRewardInfo, position: Int) {
        // rewardValue and the context-dependent unit fill the string's placeholders in that order.
        // toHtml then turns any markup in the result into styled text.
        itemView.reward.text = itemView.context.getString(
            R.string.text_reward_for_invite,
            item.rewardValue, item.unit(itemView.context)
        ).toHtml()

        itemView.unitIcon.setImageResource(item.getUnitIcon())

        // Whether a step is first comes from the adapter position, while whether it is last comes
        // from the item's own flag.
        itemView.step.isFirst = position == 0
        itemView.step.isLast = item.isLast
        itemView.step.setActivated(
            item.isInRange,
            item.isLastInRange
        )

        itemView.inviteCount.isEnabled = item.isInRange
        // When isFinishRange is true, only beforeRange fills text_last_invite_count. Otherwise
        // both beforeRange and afterRange fill text_invite_count.
        itemView.inviteCount.text = if (item.isFinishRange) {
            itemView.context.getString(R.string.text_last_invite_count, item.beforeRange)
        } else {
            itemView.context.getString(
                R.string.text_invite_count,
                item.beforeRange, item.afterRange
            )
        }
    }
}
