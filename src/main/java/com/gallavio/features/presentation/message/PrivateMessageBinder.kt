/*
 * Fills one private-message list row from a MessageInfo: the author's avatar, name and role flag,
 * the relative creation time and the message content.
 */
package com.gallavio.features.presentation.message

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.moment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.MessageInfo
import kotlinx.android.synthetic.main.layout_fragment_message_list_item.view.*

class PrivateMessageBinder : BaseItemBinder<MessageInfo> {
    override fun bind(itemView: View, item: MessageInfo, position: Int) {
        with(itemView) {
            avatar.lazyLoad(item.author.avatar, GlideRequestOptions.AVATAR)
            // The flag shows only for master authors, but its icon is set from the author's role
            // on every bind, so the image always matches the bound author.
            masterFlag.visibility = if (item.author.isMaster) View.VISIBLE else View.GONE
            masterFlag.setImageResource(item.author.role.icon)
            name.text = item.author.name
            createdAt.text = item.createdAt.moment(context)
            message.text = item.content
            // The badge is hidden on every bind, and nothing in this binder ever shows it.
            badge.gone()
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_message_list_item
}
