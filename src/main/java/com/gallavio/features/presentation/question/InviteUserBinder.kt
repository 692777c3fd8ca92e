/*
 * Binds an invite-list row from an InviteUserInfo, showing the avatar, master flag, name,
 * description and an invite button that reflects whether the user is already invited. One listener
 * handles both the button and the whole row, and the View passed to it tells the two apart. A
 * partial bind refreshes only the invite button when a UserInvited payload arrives.
 */
package com.gallavio.features.presentation.question

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.InviteUserInfo
import kotlinx.android.synthetic.main.layout_invite_user_item.view.*

class InviteUserBinder(
    private val clickListener: (View, InviteUserInfo) -> Unit
) : BaseItemBinder<InviteUserInfo> {
    @LayoutRes
    override fun layoutId(): Int = R.layout.layout_invite_user_item

    override fun bind(
        itemView: View,
        item: InviteUserInfo,
        position: Int
    ) {
        itemView.avatar.lazyLoad(item.avatar, GlideRequestOptions.AVATAR)
        itemView.masterFlag.isVisible = item.isMaster
        // The role icon is set even when the flag is hidden, so it is already correct if the row
        // is reused for a master.
        itemView.masterFlag.setImageResource(item.role.icon)
        itemView.name.text = item.nickname
        itemView.description.text = itemView.context.getString(
            R.string.text_invite_user_description, item.fishpondName
        )
        itemView.actionInvite.setText(
            if (item.isInvited) R.string.text_invited else R.string.action_invite
        )
        // An invited user's button is disabled, so it cannot send a second invite.
        itemView.actionInvite.isEnabled = !item.isInvited
        // The listener receives actionInvite here and the row view below, which lets the caller
        // tell an invite tap from a row tap.
        itemView.actionInvite.click {
            clickListener.invoke(itemView.actionInvite, item)
        }
        itemView.click {
            clickListener.invoke(itemView, item)
        }
    }

    override fun bind(
        itemView: View,
        item: InviteUserInfo,
        payloads: List<Any>,
        position: Int
    ) {
        // Only the first payload is read; any payload other than UserInvited leaves the row
        // unchanged.
        when (payloads[0]) {
            // Repeats the full bind's text and enabled rules for the button alone, without
            // reloading the avatar or other fields.
            PayloadsType.UserInvited -> {
                itemView.actionInvite.setText(
                    if (item.isInvited) R.string.text_invited else R.string.action_invite
                )
                itemView.actionInvite.isEnabled = !item.isInvited
            }
        }
    }
}
