/*
 * Binds one group member row: the avatar loads lazily with the avatar request options, a role
 * badge shows only for talent members, and the nickname is filled in. A tap anywhere on the row
 * passes the member to the callback given to the constructor.
 */
package com.gallavio.features.presentation.chat

import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.GroupMemberInfo

open class GroupMemberBinder(
    private val clickListener: ((GroupMemberInfo) -> Unit)
) : BaseItemBinder<GroupMemberInfo> {

    @LayoutRes
    override fun layoutId(): Int = R.layout.layout_fragment_chat_group_detail_member

    override fun bind(itemView: View, item: GroupMemberInfo, position: Int) {
        itemView.run {
            findViewById<AppCompatImageView>(R.id.avatar)
                .lazyLoad(item.faceUrl, options = GlideRequestOptions.AVATAR)
            findViewById<AppCompatImageView>(R.id.masterFlag)
                .visibility = if (item.isTalent) View.VISIBLE else View.GONE
            // The role icon is set even when the badge is hidden, so the view is always up to date
            // when visibility changes.
            findViewById<AppCompatImageView>(R.id.masterFlag)
                .setImageResource(item.role.icon)
            findViewById<AppCompatTextView>(R.id.nickname).text = item.nickName

            // The handler is on the whole row and uses the item from this bind.
            click {
                clickListener.invoke(item)
            }
        }
    }
}
