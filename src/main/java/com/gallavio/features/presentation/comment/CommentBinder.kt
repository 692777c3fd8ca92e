/*
 * Binds one CommentInfo to a comment list row, filling the avatar, name, time, like count, labels
 * and rich content, and sending taps to the IPresent actions it delegates to. A full bind rebuilds
 * the whole row. A payload bind only refreshes the author flag or flashes the selection marker.
 * Deleted comments show a hint text in the hint colour, and their taps show the invalid toast
 * instead of acting.
 */
package com.gallavio.features.presentation.comment

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.fadeOut
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.longClick
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.moment
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.CommentInfo
import kotlinx.android.synthetic.main.layout_comment_list_item.view.*

class CommentBinder(present: IPresent) : BaseItemBinder<CommentInfo>, IPresent by present {

    override fun layoutId(): Int {
        return R.layout.layout_comment_list_item;
    }

    override fun init(itemView: View) {
        super.init(itemView)
    }

    override fun isRecyclable(): Boolean {
        return super.isRecyclable()
    }

    override fun spanCount(manager: GridLayoutManager): Int {
        return super.spanCount(manager)
    }


    // Every isDel branch sets the like, row-click and long-click listeners again, so a recycled
    // row never keeps the previous comment's handlers for those views.
    override fun bind(itemView: View, item: CommentInfo, position: Int) {
        itemView.avatar.lazyLoad(
            item.author.avatar,
            GlideRequestOptions.AVATAR
        )
        itemView.avatar.click { toUser(item.userId) }
        itemView.masterFlag.isVisible = item.author.isMaster
        itemView.masterFlag.setImageResource(item.author.role.icon)
        itemView.name.text = item.author.name
        itemView.createdAt.text = item.createdAt.moment(itemView.context)
        // The label shows only when the comment's userId equals the id from the delegated
        // author(). For example, a comment by user 7 shows it when author().id is 7.
        itemView.authorLabel.isVisible = item.userId == author().id
        itemView.authorLabel.text = item.authorLabel(itemView.context)
        itemView.likeCount.setItem(item)
        if (item.isDel) {
            itemView.likeCount.click { showInvalidToast() }
        } else {
            itemView.likeCount.click { toggleLike(itemView.likeCount, item) }
        }
        if (item.isDel) {
            itemView.contentLayout.setButtonVisible(false)
            itemView.content.setText(R.string.hint_comment_deleted)
            itemView.content.setTextColor(itemView.context.textColorHint)
        } else {
            // The styled content uses the accent and hint colours, and taps on its spans go to the
            // presenter's clickSpan.
            itemView.contentLayout.setText(
                item.content(
                    itemView.context.colorAccent,
                    itemView.context.textColorHint,
                    this::clickSpan
                )
            )
            itemView.content.setTextColor(itemView.context.textColorPrimary)
            itemView.expandButton.click { itemView.contentLayout.toggle() }
        }
        itemView.authorFlag.isVisible = item.hasAuthorFlags()
        itemView.authorFlag.text = item.authorFlag(itemView.context)
        // A full bind always hides the marker, so a reused row shows no stale highlight; only the
        // Selected payload shows it.
        itemView.selected.gone()


        if (item.isDel) {
            itemView.click { showInvalidToast() }
            itemView.longClick {
                showInvalidToast()
                // Returning true consumes the long press, so no further long-click handling runs.
                true
            }
        } else {
            itemView.click { replyComment(item.id, item.author) }
            itemView.longClick { longClick(item) }
        }
    }

    override fun attached(items: List<CommentInfo>) {
        super.attached(items)
    }

    override fun attached(itemView: View, item: CommentInfo) {
        super.attached(itemView, item)
    }

    override fun bind(itemView: View, item: CommentInfo, payloads: List<Any>, position: Int) {
        // Only the first payload decides the update. Payload types not matched here leave the row
        // unchanged.
        when (payloads[0]) {
            is PayloadsType.CommentCountChanged,
            is PayloadsType.LikeStateChanged -> {
                // isGone = !hasAuthorFlags() gives the same result as the isVisible assignment in
                // the full bind.
                itemView.authorFlag.isGone = !item.hasAuthorFlags()
                itemView.authorFlag.text = item.authorFlag(itemView.context)
            }
            is PayloadsType.Selected -> {
                itemView.selected.visible()
                // The marker is shown and then passed to fadeOut with 3000, so the highlight
                // clears on its own.
                itemView.selected.fadeOut(3000)
            }
        }
    }

    override fun detached(items: List<CommentInfo>) {
        super.detached(items)
    }

    override fun detached(itemView: View, item: CommentInfo) {
        super.detached(itemView, item)
    }
}
