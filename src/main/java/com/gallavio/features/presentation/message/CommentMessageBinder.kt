/*
 * Fills one row of the message list for a comment notice from a MessageInfo: the author's avatar
 * and role badge, the name, a cover image, the relative time, the message text and the comment's
 * content. layoutId names the layout whose view ids bind relies on. bind looks up each view by id
 * again on every call and sets it from the item. A tap on the avatar opens the sender's user page
 * through the navigator and the host fragment, and a tap on the row passes the item to
 * clickListener.
 */
package com.gallavio.features.presentation.message

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.load
import com.gallavio.core.extension.moment
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.MessageInfo

class CommentMessageBinder(
  private val navigator: Navigator,
  private val fragment: Fragment,
  private val clickListener: (MessageInfo) -> Unit) : BaseItemBinder<MessageInfo> {
  override fun layoutId(): Int = R.layout.layout_fragment_message_list_comment

  override fun bind(itemView: View, item: MessageInfo, position: Int) {
    itemView.findViewById<AppCompatImageView>(R.id.avatar).lazyLoad(item.author.avatar,
        options = GlideRequestOptions.AVATAR)
    itemView.findViewById<AppCompatImageView>(R.id.avatar).click {
      navigator.toUserFragment(
          fragment = fragment,
          userId = item.fromUserId
      )
    }
    // Only isMaster decides whether the badge shows, and the role icon below is set either way.
    itemView.findViewById<AppCompatImageView>(R.id.masterFlag).isVisible = item.author.isMaster
    itemView.findViewById<AppCompatImageView>(R.id.masterFlag).setImageResource(
        item.author.role.icon)
    itemView.findViewById<AppCompatTextView>(R.id.name).text = item.author.name
    itemView.findViewById<AppCompatImageView>(R.id.cover)
        .load(item.cover(), options = GlideRequestOptions.coverRound(itemView.context))
    // The time is shown as text relative to now, so it is only as fresh as the last bind.
    itemView.findViewById<AppCompatTextView>(R.id.createdAt).text = item.createdAt.moment(
        itemView.context)
    itemView.findViewById<AppCompatTextView>(R.id.message).text = item.message(itemView.context)
    // Only the comment row fills a content view, with the comment's text taken as is.
    itemView.findViewById<AppCompatTextView>(R.id.content).text = item.content
    itemView.click {
      clickListener(item)
    }
  }
}
