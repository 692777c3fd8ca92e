/*
 * Fills one announcement row in the item list. layoutId names the row layout, and bind writes the
 * title and a context-formatted publish time into that view. It also sends taps back through the
 * constructor's callback.
 */
package com.gallavio.features.presentation.itemlist

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.moment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.FishpondAnnouncementInfo

class FishpondAnnouncementBinder(
    private val clickListener: (item: FishpondAnnouncementInfo) -> Unit
) : BaseItemBinder<FishpondAnnouncementInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_item_list_fishpond_announcement

    override fun bind(itemView: View, item: FishpondAnnouncementInfo, position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.title).text = item.title
        itemView.findViewById<AppCompatTextView>(R.id.publishAt).text =
                item.publishAt.moment(itemView.context)
        // The handler is set on every bind with the current item, so a tap reports the item the
        // row shows now.
        itemView.click { clickListener(item) }
    }
}
