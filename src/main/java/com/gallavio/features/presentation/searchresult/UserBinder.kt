/*
 * Fills one search-result row for a user profile with an avatar, nickname, fan count, a follow
 * button and a role badge. When the follow button is tapped, the lifecycle owner and the Attention
 * use case are passed to the button's own toggle. A tap on the rest of the row goes to the
 * listener given at construction.
 */
package com.gallavio.features.presentation.searchresult

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.probable
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.domain.usecase.Attention
import kotlinx.android.synthetic.main.layout_fragment_search_result_user.view.*

class UserBinder internal constructor(
    private val owner: LifecycleOwner,
    private val attention: Attention,
    private val clickListener: (UserProfileInfo) -> Unit
) : BaseItemBinder<UserProfileInfo> {
    override fun layoutId(): Int = R.layout.layout_fragment_search_result_user
    // Runs each time a row is bound. Visibility is set on both branches so that a recycled row
    // does not keep the previous user's button or badge state.
    override fun bind(itemView: View, item: UserProfileInfo, position: Int) {
        itemView.apply {
            itemView.avatar.lazyLoad(item.avatar, GlideRequestOptions.AVATAR)
            itemView.name.text = item.nickname(context)
            itemView.fansCount.text = context.getString(R.string.text_fans_count,item.fansCount.probable)
            itemView.focusButton.bold()
            // The button is hidden on the current user's own row. The item and the click handler
            // are still attached to it below.
            itemView.focusButton.visibility = if (item.isCurrentUser.not()) View.VISIBLE else View.GONE
            itemView.focusButton.setItem(item)
            itemView.masterFlag.visibility = if (item.isMaster) View.VISIBLE else View.GONE
            // The role icon is set even when masterFlag is hidden.
            itemView.masterFlag.setImageResource(item.role.icon)
            itemView.focusButton.click {
                itemView.focusButton.toggle(owner, attention, item)
            }
            itemView.click {
                clickListener(item)
            }
        }
    }
}
