/*
 * Binds one row of a group-member search result, marking the matched characters in the nickname
 * and showing mute controls. The class implements the presenter interface by delegating to the
 * given presenter, so those members are called here without a receiver. The full bind fills the
 * avatar, nickname, talent flag, role icon and active status, then the mute area. The payload bind
 * refreshes only the mute area, so a ban change does not reload the avatar or rebuild the
 * highlighted nickname.
 */
package com.gallavio.features.presentation.chat

import android.view.View

import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getColorAccent
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.visible
import com.gallavio.core.extension.gone
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.utils.TextHighlighter
import com.gallavio.features.domain.bean.GroupMemberInfo
import com.gallavio.features.domain.bean.MatchResultInfo

import kotlinx.android.synthetic.main.layout_fragment_chat_group_members_item.view.*

internal class MatchGroupMemberBinder(
    private val presenter: IChatGroupMembersPresenter
) : BaseItemBinder<MatchResultInfo<GroupMemberInfo>>, IChatGroupMembersPresenter by presenter {

    override fun layoutId(): Int = R.layout.layout_fragment_chat_group_members_item

    // Created on the first bind and then reused for every row. Its colour comes from the accent
    // colour of the first bound view's context.
    private var highlighter: TextHighlighter? = null

    override fun bind(itemView: View, item: MatchResultInfo<GroupMemberInfo>, position: Int) {
        val info = item.entry

        itemView.avatar.lazyLoad(info.faceUrl, GlideRequestOptions.AVATAR)

        if (highlighter == null) {
            highlighter = TextHighlighter()
                    .setForegroundColor(itemView.context.getColorAccent())
        }

        // The characters at item.keyIndexes are drawn in the accent colour, so the part of the
        // nickname that matched the search stands out.
        itemView.nickname.text =
            highlighter!!.getHighlightedText(info.nickName, 1, item.keyIndexes, 0)
        itemView.masterFlag.visibility = if (info.isTalent) View.VISIBLE else View.GONE
        itemView.masterFlag.setImageResource(info.role.icon)
        // Mute controls appear only when the viewer is an admin and the member is not, so admins
        // never see controls for other admins.
        itemView.forbiddenLayout.visibility = if (isAdmin() && !info.isAdmin) View.VISIBLE else View.GONE
        updateForbiddenState(itemView, item.entry)
        setActiveStatus(itemView, item.entry.activeStatus)

        itemView.click {
            toUser(item.entry)
        }
    }

    // Only the first payload is read, so the list must not be empty. Any value other than
    // ForbiddenStateChanged leaves the row unchanged.
    override fun bind(itemView: View, item: MatchResultInfo<GroupMemberInfo>, payloads: List<Any>, position: Int) {
        when(payloads[0]) {
            Payloads.ForbiddenStateChanged -> updateForbiddenState(itemView, item.entry)
        }
    }

    // A chat ban is checked before a login ban, so a member with both shows the chat-ban text.
    // Either ban hides the button; with no ban, the button is shown instead of the text.
    private fun updateForbiddenState(itemView: View, item: GroupMemberInfo) {
        when {
            item.isForbiddenChat -> {
                itemView.forbiddenState.visible()
                itemView.forbiddenButton.gone()
                itemView.forbiddenState.setText(R.string.text_forbidden_chat_group)
            }
            item.isForbiddenLogin -> {
                itemView.forbiddenState.visible()
                itemView.forbiddenButton.gone()
                itemView.forbiddenState.setText(R.string.text_forbidden_login)
            }
            else -> {
                itemView.forbiddenButton.visible()
                itemView.forbiddenState.gone()
                // The listener is set again on each bind so that it captures the member currently
                // bound to this reused view.
                itemView.forbiddenButton.click {
                    forbidden(item)
                }
            }
        }
    }
}
