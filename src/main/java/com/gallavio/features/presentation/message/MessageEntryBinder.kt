package com.gallavio.features.presentation.message

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.moment
import com.gallavio.core.extension.show
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.MessageEntryInfo
import kotlinx.android.synthetic.main.layout_fragment_message_list_item.view.*

class MessageEntryBinder(private val clickListener: (MessageEntryInfo) -> Unit) :
    BaseItemBinder<MessageEntryInfo> {

    override fun layoutId() = R.layout.layout_fragment_message_list_item

    override fun bind(itemView: View, item: MessageEntryInfo, position: Int) {
        itemView.avatar.setImageResource(item.module.icon)
        itemView.name.text = item.title(itemView.context)

        if (item.isEmpty()) {
            itemView.createdAt.invisible()
            itemView.message.invisible()
        } else {
            itemView.createdAt.visible()
            itemView.message.visible()
            itemView.createdAt.text = item.createdAt.moment(itemView.context)
            itemView.message.text = item.content
        }

        itemView.badge.gone()
        itemView.click {
            clickListener(item)
        }
    }

    override fun bind(itemView: View, item: MessageEntryInfo, payloads: List<Any>, position: Int) {
        when (val payload = payloads[0]) {
            is PayloadsType.UnreadCountChanged -> {
                val count = payload.unreadCounts[item.module] ?: 0
                if (count > 0) {
                    itemView.badge.show(count)
                    itemView.badge.visible()
                    itemView.badge.animate().cancel()
                    itemView.badge.animate()
                        .scaleX(1.0F)
                        .scaleY(1.0F)
                        .start()
                } else {
                    // Shrink the badge away and hide it once the animation ends
                    itemView.badge.animate().cancel()
                    itemView.badge.animate()
                        .scaleX(0.0F)
                        .scaleY(0.0F)
                        .withEndAction {
                            itemView.badge.gone()
                        }
                        .start()
                }
            }
        }
    }

}
