/*
 * Binds one reward entry to a list row. The row's avatar image is loaded through lazyLoad with the
 * avatar request options, and its description text comes from item.description, which needs the
 * row's context.
 */
package com.gallavio.features.presentation.invitation

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.RewardUserInfo

class RewardUserBinder : BaseItemBinder<RewardUserInfo> {

    override fun bind(itemView: View, item: RewardUserInfo, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.avatar).apply {
            lazyLoad(item.avatar, GlideRequestOptions.AVATAR)
        }
        itemView.findViewById<AppCompatTextView>(R.id.description).apply {
            text = item.description(context)
        }
    }

    /**
     * The binder both names the row layout and fills it, so the ids avatar and description must
     * exist in this layout.
     */
    override fun layoutId() = R.layout.layout_fragment_invitation_reward_marquee_item

}
