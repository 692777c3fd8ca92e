/*
 * Binds one group member row: avatar, nickname, role badge, restriction state and activity status.
 * ListGroupMemberBinder implements IChatGroupMembersPresenter itself by forwarding each call to
 * the presenter it was built with, so the row code calls forbidden, toUser and isAdmin directly. A
 * partial rebind with the ForbiddenStateChanged payload refreshes only the restriction views.
 * setActiveStatus is a file-level helper that takes the member's activity code.
 */
package com.gallavio.features.presentation.chat

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.GroupMemberInfo
import kotlinx.android.synthetic.main.layout_fragment_chat_group_members_item.view.*

class ListGroupMemberBinder(private val presenter: IChatGroupMembersPresenter) : BaseItemBinder<GroupMemberInfo>, IChatGroupMembersPresenter {

    override fun layoutId(): Int  = R.layout.layout_fragment_chat_group_members_item

    override fun bind(itemView: View, item: GroupMemberInfo, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.avatar).run {
            lazyLoad(item.faceUrl, GlideRequestOptions.AVATAR)
        }
        itemView.findViewById<AppCompatTextView>(R.id.nickname).run {
            text = item.nickName
        }
        itemView.findViewById<FrameLayout?>(R.id.forbiddenLayout)?.run {
            // isAdmin() here is the viewer's rights from the presenter, while item.isAdmin belongs
            // to the member: the restriction controls show only when an admin views a non-admin
            // member.
            visibility = if(isAdmin() && !item.isAdmin) View.VISIBLE else View.GONE
        }
        itemView.findViewById<AppCompatImageView?>(R.id.masterFlag)?.run {
            visibility = if(item.isTalent) View.VISIBLE else View.GONE
        }
        itemView.findViewById<AppCompatImageView?>(R.id.masterFlag)?.run {
            setImageResource(item.role.icon)
        }
        updateForbiddenState(itemView, item)
        setActiveStatus(itemView, item.activeStatus)
        // Tapping anywhere on the row opens the member's page through the presenter.
        itemView.click {
            toUser(item)
        }
    }

    override fun bind(itemView: View, item: GroupMemberInfo, payloads: List<Any>, position: Int) {
        // Only the first payload is checked; any other payload leaves the row unchanged.
        if(payloads[0] == Payloads.ForbiddenStateChanged) {
            updateForbiddenState(itemView, item)
        }
    }

    private fun updateForbiddenState(itemView: View, item: GroupMemberInfo) {

        // A chat ban takes precedence over a login ban when both are set; the forbid button and
        // its click listener appear only when neither is set.
        if (item.isForbiddenChat) {
            itemView.findViewById<MediumBoldTextView?>(R.id.forbiddenState)?.visible()
            itemView.findViewById<AppCompatImageView?>(R.id.forbiddenButton)?.gone()
            itemView.findViewById<MediumBoldTextView?>(R.id.forbiddenState)?.setText(R.string.text_forbidden_chat_group)
        }
        else if(item.isForbiddenLogin) {
            itemView.findViewById<MediumBoldTextView?>(R.id.forbiddenState)?.visible()
            itemView.findViewById<AppCompatImageView?>(R.id.forbiddenButton)?.gone()
            itemView.findViewById<MediumBoldTextView?>(R.id.forbiddenState)?.setText(R.string.text_forbidden_login)
        } else {
            itemView.findViewById<AppCompatImageView?>(R.id.forbiddenButton)?.visible()
            itemView.findViewById<MediumBoldTextView?>(R.id.forbiddenState)?.gone()
            itemView.findViewById<AppCompatImageView?>(R.id.forbiddenButton)?.click {
                forbidden(item)
            }
        }
    }

    override fun forbidden(member: GroupMemberInfo) {
        presenter.forbidden(member)
    }

    override fun toUser(member: GroupMemberInfo) {
        presenter.toUser(member)
    }

    override fun isAdmin() =presenter.isAdmin()
}

/**
 * Codes 1 and 2 show a text label (low-key or active), 3 shows only the icon, 0 hides the whole
 * status area, and any other value leaves the views as they are.
 */
internal fun setActiveStatus(itemView: View, status: Int) {
    when (status) {
        0 -> itemView.activeStatus.gone()
        1 -> {
            itemView.activeStatus.visible()
            itemView.activeStatusText.visible()
            itemView.activeStatusIcon.gone()
            itemView.activeStatusText.setText(R.string.text_low_key)
        }
        2 -> {
            itemView.activeStatus.visible()
            itemView.activeStatusText.visible()
            itemView.activeStatusIcon.gone()
            itemView.activeStatusText.setText(R.string.text_active)
        }
        3 -> {
            itemView.activeStatus.visible()
            itemView.activeStatusText.gone()
            itemView.activeStatusIcon.visible()
        }
    }
}
