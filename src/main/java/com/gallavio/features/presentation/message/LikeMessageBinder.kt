/*
 * Fills one row of the message list for a like notice from a MessageInfo, using the layout that
 * layoutId names. bind looks up each view by id on every call and sets the avatar, role badge,
 * name, cover, relative time and message text. Unlike the comment row, it shows no content text
 * and reads the name view as a MediumBoldTextView. A tap on the avatar opens the sender's user
 * page through the navigator and the host fragment, and a tap on the row passes the item to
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
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.MessageInfo

class LikeMessageBinder(
  private val navigator: Navigator,
  private val fragment: Fragment,
  private val clickListener: (MessageInfo) -> Unit) : BaseItemBinder<MessageInfo> {
  override fun layoutId(): Int = R.layout.layout_fragment_message_list_like

  override fun bind(itemView: View, item: MessageInfo, position: Int) {
    itemView.findViewById<AppCompatImageView>(R.id.avatar).lazyLoad(item.author.avatar,
        options = GlideRequestOptions.AVATAR)
    itemView.findViewById<AppCompatImageView>(R.id.avatar).click {
      navigator.toUserFragment(
          fragment = fragment,
          userId = item.fromUserId
      )
    }
    itemView.findViewById<AppCompatImageView>(R.id.masterFlag).isVisible = item.author.isMaster
    itemView.findViewById<AppCompatImageView>(R.id.masterFlag).setImageResource(
        item.author.role.icon)
    // The name view in the like layout has to be a MediumBoldTextView, or this lookup fails at
    // runtime when it is cast.
    itemView.findViewById<MediumBoldTextView>(R.id.name).text = item.author.name
    itemView.findViewById<AppCompatImageView>(R.id.cover)
        .load(item.cover(), options = GlideRequestOptions.coverRound(itemView.context))
    itemView.findViewById<AppCompatTextView>(R.id.createdAt).text = item.createdAt.moment(
        itemView.context)
    itemView.findViewById<AppCompatTextView>(R.id.message).text = item.message(itemView.context)
    itemView.click {
      clickListener(item)
    }
  }
}
