/*
 * Binds a group-buy list item: overlapping avatars for joined members, placeholder avatars for
 * open slots, a highlighted count of remaining slots, a countdown and a join button. The full bind
 * builds all of this and wires the button to joinGroup. The payload bind, used for TICKER_CHANGED,
 * only refreshes the countdown and button state through updateTimeStatus. Elapsed time and
 * joinGroup come from the delegated IPresent, so the countdown is restTime minus that elapsed
 * value.
 */
package com.gallavio.features.presentation.goods

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorSuccess
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.font
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.toHtml
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.GoodsGroupInfo
import kotlinx.android.synthetic.main.layout_fragment_goods_group.view.*

class GoodsGroupBinder(present: IPresent) : BaseItemBinder<GoodsGroupInfo>,
    IPresent by present {

    override fun layoutId(): Int {
        return R.layout.layout_fragment_goods_group
    }

    override fun bind(itemView: View, item: GoodsGroupInfo, position: Int) {
        // Item views are reused, so old avatars are cleared first; without this every rebind would
        // append another row.
        itemView.avatarLayout.removeAllViews()
        for ((index, info) in item.members.withIndex()) {
            val avatarView = AppCompatImageView(itemView.context)
            avatarView.scaleType = ImageView.ScaleType.CENTER_CROP
            avatarView.lazyLoad(info.avatar, GlideRequestOptions.SMALL_AVATAR)
            val layoutParams = FrameLayout.LayoutParams(32.dp, 32.dp)
            // Each 32dp avatar starts 16dp after the previous one, so neighbours overlap by half;
            // index 2 starts at 32dp.
            layoutParams.marginStart = 16.dp * index
            itemView.avatarLayout.addView(avatarView, layoutParams)
        }
        for (index in 0 until item.restMemberCount) {
            val avatarView = AppCompatImageView(itemView.context)
            avatarView.scaleType = ImageView.ScaleType.CENTER_CROP
            avatarView.setImageResource(R.drawable.ic_avatar_empty_32dp)
            val layoutParams = FrameLayout.LayoutParams(32.dp, 32.dp)
            // Placeholders continue the same offset sequence after the real members: with 3
            // members the first placeholder starts at 48dp.
            layoutParams.marginStart = 16.dp * (index + item.members.size)
            itemView.avatarLayout.addView(avatarView, layoutParams)
        }
        // The remaining count is wrapped in success-colour markup before being inserted, and the
        // finished string is then parsed as HTML.
        itemView.restMembersCount.text = itemView.context.getString(
            R.string.text_rest_members_count,
            item.restMemberCount.toString().font(itemView.context.colorSuccess)
        ).toHtml()
        updateTimeStatus(itemView, item)
        itemView.submitButton.click {
            joinGroup(item)
        }
    }

    override fun bind(itemView: View, item: GoodsGroupInfo, payloads: List<Any>, position: Int) {
        // Only the first payload is checked, and any other value leaves the view as it is.
        if (payloads[0] == Payloads.TICKER_CHANGED) {
            updateTimeStatus(itemView, item)
        }
    }

    fun updateTimeStatus(itemView: View, item: GoodsGroupInfo) {
        // Read once so that hours, minutes and seconds all come from the same instant.
        val escapedTime = escapedTime()
        itemView.restTime.text = itemView.context.getString(
            R.string.text_rest_time,
            item.restHour(escapedTime),
            item.restMinute(escapedTime),
            item.restSecond(escapedTime)
        )
        // Status 1 enables the button for joining, while 2 and 3 disable it with different labels.
        // Any other value keeps the button's previous state.
        when (item.status) {
            1 -> {
                itemView.submitButton.isEnabled = true
                itemView.submitButton.setText(R.string.action_join_group)
            }
            2 -> {
                itemView.submitButton.isEnabled = false
                itemView.submitButton.setText(R.string.text_success)
            }
            3 -> {
                itemView.submitButton.isEnabled = false
                itemView.submitButton.setText(R.string.text_expired)
            }
        }
    }

    private fun GoodsGroupInfo.restHour(escapedTime: Long): Long {
        // The remaining seconds are clamped at zero, so a finished countdown shows zeros instead
        // of negative parts. For example, 3725 remaining seconds give 1 hour, 2 minutes and 5
        // seconds.
        return (restTime - escapedTime).coerceAtLeast(0L) / 3600
    }

    private fun GoodsGroupInfo.restMinute(escapedTime: Long): Long {
        return (restTime - escapedTime).coerceAtLeast(0L) % 3600 / 60
    }

    private fun GoodsGroupInfo.restSecond(escapedTime: Long): Long {
        return (restTime - escapedTime).coerceAtLeast(0L) % 3600 % 60
    }

}
