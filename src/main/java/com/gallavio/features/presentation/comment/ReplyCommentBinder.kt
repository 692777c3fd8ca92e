/*
 * Fills one reply-comment row: avatar, name, time, author label, like count and expandable
 * content. It also wires taps so they either start a reply or, if the parent comment is deleted,
 * show a toast. Navigation, liking, replying and span clicks come from the IPresent passed in. The
 * payload overload only flashes the selection overlay that a full bind hides.
 */
package com.gallavio.features.presentation.comment

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.click
import com.gallavio.core.extension.fadeOut
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.longClick
import com.gallavio.core.extension.moment
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.visible
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.ReplyCommentInfo
import kotlinx.android.synthetic.main.layout_comment_list_reply.view.*

class ReplyCommentBinder(present: IPresent) : BaseItemBinder<ReplyCommentInfo>, IPresent by present {

    override fun layoutId() = R.layout.layout_comment_list_reply

    override fun bind(itemView: View, item: ReplyCommentInfo, position: Int) {
        itemView.avatar.lazyLoad(item.author.avatar, GlideRequestOptions.AVATAR)
        itemView.avatar.click { toUser(item.userId) }
        itemView.name.text = item.author.name
        itemView.createdAt.text = item.createdAt.moment(itemView.context)
        // The label shows only when the reply's userId equals author().id from the delegated
        // IPresent.
        itemView.authorLabel.visibility = if (item.userId == author().id) View.VISIBLE else View.GONE
        itemView.authorLabel.text = item.authorLabel(itemView.context)
        // 点赞
        itemView.likeCount.setItem(item)
        itemView.likeCount.click { toggleLike(itemView.likeCount, item) }
        // 内容
        itemView.contentLayout.setText(item.content(itemView.context.colorAccent, itemView.context.textColorHint, ::clickSpan))
        itemView.expandButton.click { itemView.contentLayout.toggle() }
        // 选中效果
        itemView.selected.gone()
        // With a deleted parent, click and long click both just toast, so nothing replies to a
        // missing comment.
        if (item.isParentDel) {
            itemView.click { showInvalidParentToast() }
            itemView.longClick { showInvalidParentToast(); true }
        } else {
            itemView.click { replyUser(item.parentId, item.author) }
            itemView.longClick { longClick(item) }
        }
    }

    // Only payloads[0] is checked; other payload types leave the row unchanged.
    override fun bind(itemView: View, item: ReplyCommentInfo, payloads: List<Any>, position: Int) {
        if (payloads[0] is PayloadsType.Selected) {
            itemView.selected.visible()
            itemView.selected.fadeOut(3000L)
        }
    }

}
