/*
 * Fills the attention-message list row from a MessageInfo: avatar, master flag, name, relative
 * time and a message text built with the view's context. Unlike AnswerMessageBinder it takes no
 * Navigator, so the avatar has no tap handler of its own. The whole row forwards its item to
 * clickListener.
 */
package com.gallavio.features.presentation.message

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.moment
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.MessageInfo
import kotlinx.android.synthetic.main.layout_fragment_message_list_attention.view.*

class AttentionMessageBinder(
    private val clickListener: (MessageInfo) -> Unit,
) : BaseItemBinder<MessageInfo> {

    override fun layoutId() = R.layout.layout_fragment_message_list_attention

    override fun bind(itemView: View, item: MessageInfo, position: Int) {
        itemView.avatar.lazyLoad(item.author.avatar, GlideRequestOptions.AVATAR)
        // The flag is shown only for master authors. The icon is still set from the role either
        // way.
        itemView.masterFlag.visibility = if (item.author.isMaster) View.VISIBLE else View.GONE
        itemView.masterFlag.setImageResource(item.author.role.icon)
        itemView.name.text = item.author.name
        itemView.createdAt.text = item.createdAt.moment(itemView.context)
        itemView.message.text = item.message(itemView.context)
        // The message is always drawn in the context's hint colour, which sets it apart from the
        // name.
        itemView.message.setTextColor(itemView.context.textColorHint)
        itemView.click { clickListener.invoke(item) }
    }
}
