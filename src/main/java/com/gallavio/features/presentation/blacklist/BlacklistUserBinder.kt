/*
 * Fills one row of a blacklist user list: avatar, master flag with role icon, nickname, self
 * description and an action button whose label and activated state follow inBlacklist. The full
 * bind also wires the button to action and the whole row to clickListener. The payload bind
 * refreshes only the button, so a status change leaves the avatar and listeners as they are.
 */
package com.gallavio.features.presentation.blacklist

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.BlacklistUserInfo

class BlacklistUserBinder(
    private val action: ((BlacklistUserInfo) -> Unit),
    private val clickListener: ((BlacklistUserInfo) -> Unit)
) : BaseItemBinder<BlacklistUserInfo> {

    override fun layoutId(): Int {
        return R.layout.layout_fragment_black_list_user
    }

    override fun bind(itemView: View, item: BlacklistUserInfo, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.avatar).lazyLoad(
            item.detail.avatar, GlideRequestOptions.AVATAR
        )
        // The role icon is set even when the flag is hidden, so a reused row never keeps the
        // previous user's icon.
        itemView.findViewById<AppCompatImageView>(R.id.masterFlag).apply {
            visibility = if (item.detail.isMaster) View.VISIBLE else View.GONE
            setImageResource(item.detail.role.icon)
        }

        itemView.findViewById<MediumBoldTextView>(R.id.name).text = item.detail.nickname
        itemView.findViewById<AppCompatTextView>(R.id.description).text = item.detail.selfDescribe

        itemView.findViewById<MediumBoldTextView>(R.id.actionButton).apply {
            // A user already in the blacklist gets the remove label and an activated button; any
            // other user gets the add label.
            setText(if (item.inBlacklist) R.string.action_remove_from_blacklist else R.string.action_pull_to_blacklist)
            isActivated = item.inBlacklist
            click { action.invoke(item) }
        }

        itemView.click { clickListener.invoke(item) }
    }

    /**
     * Only the first payload is checked, and only UserStatusChanged updates the view; any other
     * first payload leaves the row unchanged.
     */
    override fun bind(itemView: View, item: BlacklistUserInfo, payloads: List<Any>, position: Int) {
        if (payloads[0] == PayloadsType.UserStatusChanged) {
            itemView.findViewById<MediumBoldTextView>(R.id.actionButton).apply {
                setText(if (item.inBlacklist) R.string.action_remove_from_blacklist else R.string.action_pull_to_blacklist)
                isActivated = item.inBlacklist
            }
        }
    }
}
