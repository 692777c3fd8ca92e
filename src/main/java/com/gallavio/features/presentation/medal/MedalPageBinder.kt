/*
 * Fills one medal page view from a MedalInfo: icon, name, description, honor value, a date or
 * progress line, and a friend-count label. Tapping the label sends the item back through
 * clickListener. Views may be reused, so every field is set on each bind call.
 */
package com.gallavio.features.presentation.medal

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.formatDate
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.visible
import com.gallavio.features.domain.bean.MedalInfo
import kotlinx.android.synthetic.main.layout_fragment_medal_detail_page.view.*

class MedalPageBinder(private val clickListener: (MedalInfo) -> Unit) {
    fun bind(itemView: View, item: MedalInfo) {
        // A non-empty remote icon URL wins; otherwise the local task icon resource is shown.
        if (item.icon.isNotEmpty()) {
            itemView.icon.lazyLoad(item.icon, GlideRequestOptions.MEDAL)
        } else {
            itemView.icon.setImageResource(item.taskIcon)
        }
        // Medals not yet gained are dimmed to 34% opacity.
        itemView.icon.alpha = if (item.gained) 1.0f else 0.34f
        itemView.name.text = item.name
        itemView.description.text = item.description
        itemView.honorValue.text = itemView.context.getString(R.string.text_honor_value_increase, item.honorValue)
        // When the medal is not gained and finishCount is 0, the date text
        // is cleared.
        when {
            // Gained takes precedence over progress. For example, a gained medal with finishCount
            // 3 still shows its gained date.
            item.gained -> itemView.date.text = itemView.context.getString(R.string.text_gained_date, item.date.formatDate)
            item.finishCount > 0 -> itemView.date.text = itemView.context.getString(
                R.string.text_current_progress,
                item.taskSchedule,
                item.finishCount
            )
            else -> itemView.date.text = ""
        }
        // Made visible on every bind, whatever state the reused view was left in.
        itemView.friendCount.visible()
        itemView.friendCount.text = itemView.context.getString(R.string.text_gained_friend_count, item.friendCount)
        // The lambda captures this item, so a tap reports the medal currently bound.
        itemView.friendCount.click { clickListener(item) }
    }

    fun layoutId(): Int  = R.layout.layout_fragment_medal_detail_page
}
