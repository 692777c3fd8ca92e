/*
 * Fills the answer-message list row from a MessageInfo: author avatar, master flag, name, optional
 * cover, relative time, title and content. The host passes a Navigator and Fragment so that
 * tapping the avatar opens the sender's user screen. It also passes a lambda that receives the
 * bound item when the row is tapped.
 */
package com.gallavio.features.presentation.message

import android.view.View
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.moment
import com.gallavio.core.extension.visible
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.MessageInfo
import kotlinx.android.synthetic.main.layout_fragment_message_list_answer.view.*

class AnswerMessageBinder(
    private val navigator: Navigator,
    private val fragment: Fragment,
    private val clickListener: (MessageInfo) -> Unit,
) : BaseItemBinder<MessageInfo> {

    override fun layoutId() = R.layout.layout_fragment_message_list_answer

    override fun bind(itemView: View, item: MessageInfo, position: Int) {
        itemView.avatar.lazyLoad(item.author.avatar, GlideRequestOptions.AVATAR)
        // Navigation uses the message's fromUserId, not a field of author.
        itemView.avatar.click { navigator.toUserFragment(fragment, item.fromUserId) }
        itemView.masterFlag.visibility = if (item.author.isMaster) View.VISIBLE else View.GONE
        // The role icon is set even when the flag is hidden, so it is ready whenever isMaster is
        // true.
        itemView.masterFlag.setImageResource(item.author.role.icon)
        itemView.name.text = item.author.name
        // An empty cover string hides the whole panel. Both branches set visibility explicitly, so
        // the result never depends on the view's earlier state.
        if (item.cover.isEmpty()) {
            itemView.coverPanel.gone()
        } else {
            itemView.coverPanel.visible()
            itemView.cover.loadWithPlaceholder(item.cover)
        }
        itemView.createdAt.text = item.createdAt.moment(itemView.context)
        itemView.title.text = item.title
        itemView.content.text = item.content()
        // The lambda captures this item, so each tap reports the message that was last bound to
        // the row.
        itemView.click { clickListener.invoke(item) }
    }
}
