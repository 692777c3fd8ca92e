/*
 * Fills one comment row of a list from a CommentInfo and wires its click actions. The full bind
 * sets the avatar, name, time, labels, like button and collapsible content. The payload bind
 * refreshes only the like-related views. IPresent members are forwarded to the present passed to
 * the constructor.
 */
package com.gallavio.features.presentation.question.answer

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.moment
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.CollapsedLayout
import com.gallavio.core.ui.widget.ExpandButton
import com.gallavio.core.ui.widget.FastTextView
import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.presentation.comment.PayloadsType

class CommentBinder(present: IPresent) : BaseItemBinder<CommentInfo>, IPresent by present {

    override fun layoutId(): Int = R.layout.layout_fragment_answer_detail_comment_item

    override fun bind(itemView: View, item: CommentInfo, position: Int) {
        with(itemView) {
            findViewById<AppCompatImageView>(R.id.avatar).lazyLoad(item.author.avatar, GlideRequestOptions.AVATAR)
            findViewById<AppCompatImageView>(R.id.avatar).click { toUser(item.userId) }
            findViewById<AppCompatImageView>(R.id.masterFlag).isVisible = item.author.isMaster
            findViewById<AppCompatImageView>(R.id.masterFlag).setImageResource(item.author.role.icon)
            findViewById<AppCompatTextView>(R.id.name).text = item.author.name
            findViewById<AppCompatTextView>(R.id.createdAt).text = item.createdAt.moment(context)
            // The author label appears only when this comment's userId equals the id returned by
            // author().
            findViewById<AppCompatTextView>(R.id.authorLabel).isVisible = item.userId == author().id
            findViewById<AppCompatTextView>(R.id.authorLabel).text = item.authorLabel(context)
            findViewById<LikeButton>(R.id.likeCount).setItem(item)
            // The button itself is passed along with the item, so the like action can update that
            // view.
            findViewById<LikeButton>(R.id.likeCount).click { toggleLike(findViewById<LikeButton>(R.id.likeCount), item) }
            findViewById<CollapsedLayout>(R.id.contentLayout).setText(item.content(context.colorAccent, context.textColorHint, ::clickSpan))
            // The expand button flips the content layout between its collapsed and expanded
            // states.
            findViewById<ExpandButton>(R.id.expandButton).click { findViewById<CollapsedLayout>(R.id.contentLayout).toggle() }
            findViewById<FastTextView>(R.id.content).setTextColor(context.textColorPrimary)
            findViewById<AppCompatTextView>(R.id.authorFlag).isVisible = item.hasAuthorFlags()
            findViewById<AppCompatTextView>(R.id.authorFlag).text = item.authorFlag(context)
            // Inside with(itemView), this click handler belongs to the whole row, so tapping
            // anywhere outside the inner handlers replies to this comment's author.
            click { replyComment(item.id, item.author) }
        }
    }

    /**
     * This bind expects at least one payload and reads only the first. A payload of any type other
     * than LikeStateChanged leaves the row as it is.
     */
    override fun bind(itemView: View, item: CommentInfo, payloads: List<Any>, position: Int) {
        when (payloads[0]) {
            is PayloadsType.LikeStateChanged -> {
                // The like count and author flag depend on like state, so only they are rebound
                // here and the rest of the row keeps its views.
                itemView.findViewById<LikeButton>(R.id.likeCount).setItem(item)
                itemView.findViewById<AppCompatTextView>(R.id.authorFlag).isVisible = item.hasAuthorFlags()
                itemView.findViewById<AppCompatTextView>(R.id.authorFlag).text = item.authorFlag(itemView.context)
            }
        }
    }

}
