/*
 * Binds the comment panel under an answer: a header with the comment count, the viewer's avatar
 * and role flag, an input row, a short comment list and a "more" row. Every IPresent call is
 * forwarded to the presenter given to the constructor, which supplies the current user, the
 * comments and the navigation. bind wires the views and then calls loadComments, which keeps the
 * list hidden until getComments answers. updateComments fetches the comments again later, and
 * update(CommentInfo) changes one cached comment in place. A failed fetch leaves the views as they
 * were.
 */
package com.gallavio.features.presentation.question.answer

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getProbable
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.presentation.comment.PayloadsType

class CommentPanelBinder(present: IPresent) : IPresent by present {
    /**
     * Created once per binder and reused by every bind, so all item views bound by this binder
     * share one collection; CommentInfo rows are drawn by a CommentBinder built on the same
     * presenter.
     */
    internal val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(CommentInfo::class.java, CommentBinder(present))
    }

    fun bind(itemView: View, item: AnswerInfo) {
        itemView.findViewById<MediumBoldTextView>(R.id.title).text =
            itemView.context.getString(R.string.text_comment_count, item.commentCount.getProbable())
        val current = currentUser()
        itemView.findViewById<AppCompatImageView>(R.id.avatar).lazyLoad(current.avatar, GlideRequestOptions.AVATAR)
        // The listener captures the user read in this bind, so binding again replaces it with a
        // fresh value.
        itemView.findViewById<AppCompatImageView>(R.id.avatar).click { toUser(current.id) }
        // The flag is shown only for a master, but its icon is set from the role in every case.
        itemView.findViewById<AppCompatImageView>(R.id.masterFlag).visibility =
            if (current.isMaster) View.VISIBLE else View.GONE
        itemView.findViewById<AppCompatImageView>(R.id.masterFlag).setImageResource(current.role.icon)
        itemView.findViewById<AppCompatTextView>(R.id.commentInput).click { showComments(true) }
        itemView.findViewById<RecyclerView>(R.id.comments).layoutManager = LinearLayoutManager(itemView.context)
        itemView.findViewById<RecyclerView>(R.id.comments).adapter = adapter
        itemView.findViewById<AppCompatTextView>(R.id.moreAction).click { showComments(false) }
        loadComments(itemView)
    }

    fun update(itemView: View, item: CommentInfo) {
        // If no comment has this id, index is -1, getOrNull returns null and nothing is changed or
        // notified.
        val index = adapter.collection.indexOfFirst { (it as CommentInfo).id == item.id }
        (adapter.collection.getOrNull(index) as? CommentInfo)?.run {
            likeCount = item.likeCount
            isLike = item.isLike
            // Updated only when the current user is the author() returned by the presenter.
            if (currentUser().id == author().id) isAuthorLike = item.isLike
            isAuthorReply = item.isAuthorReply
            // Sends the LikeStateChanged payload with the change notice, so the row is rebound
            // with that payload and not as a plain full change.
            adapter.notifyItemChanged(index, PayloadsType.LikeStateChanged)
        }
    }

    fun update(itemView: View, item: AnswerInfo) {
        itemView.findViewById<MediumBoldTextView>(R.id.title).text =
            itemView.context.getString(R.string.text_comment_count, item.commentCount.getProbable())
    }

    /**
     * Formats the title from an explicit count, for callers that have a new total but no
     * AnswerInfo.
     */
    fun updateCount(itemView: View, count: Int) {
        itemView.findViewById<MediumBoldTextView>(R.id.title).text =
            itemView.context.getString(R.string.text_comment_count, count.getProbable())
    }

    fun updateComments(itemView: View) {
        getComments(object : Callback<List<CommentInfo>> {
            override fun success(result: List<CommentInfo>) {
                adapter.refresh = false
                adapter.collection = result
                if (result.isEmpty()) {
                    itemView.findViewById<RecyclerView>(R.id.comments).gone()
                    itemView.findViewById<AppCompatTextView>(R.id.moreAction).gone()
                } else {
                    itemView.findViewById<RecyclerView>(R.id.comments).visible()
                    // The "more" row needs at least three comments: with 2 it is hidden and with 3
                    // it is shown. It is hidden explicitly below three because an earlier result
                    // may have made it visible.
                    if (result.size >= 3) {
                        itemView.findViewById<AppCompatTextView>(R.id.moreAction).visible()
                    } else {
                        itemView.findViewById<AppCompatTextView>(R.id.moreAction).gone()
                    }
                }
            }

            // A failure is ignored, so the list and the "more" row keep their last state.
            override fun failed(throwable: Throwable) {
            }
        })
    }

    private fun loadComments(itemView: View) {
        // Both views are hidden before the fetch. Nothing shows until success arrives, and both
        // stay hidden if the fetch fails.
        itemView.findViewById<RecyclerView>(R.id.comments).gone()
        itemView.findViewById<AppCompatTextView>(R.id.moreAction).gone()
        getComments(object : Callback<List<CommentInfo>> {
            override fun success(result: List<CommentInfo>) {
                adapter.refresh = true
                adapter.collection = result
                if (result.isEmpty()) {
                    itemView.findViewById<RecyclerView>(R.id.comments).gone()
                    itemView.findViewById<AppCompatTextView>(R.id.moreAction).gone()
                } else {
                    itemView.findViewById<RecyclerView>(R.id.comments).visible()
                    if (result.size >= 3) {
                        itemView.findViewById<AppCompatTextView>(R.id.moreAction).visible()
                    }
                }
            }

            override fun failed(throwable: Throwable) {
            }
        })
    }

}
