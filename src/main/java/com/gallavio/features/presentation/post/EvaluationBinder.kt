/*
 * Fills an evaluation card from an EvaluationInfo and wires up its like button and its whole-row
 * tap. A full bind sets every view. The payload bind refreshes only the like state or only the
 * comment count, depending on which PayloadsType marker comes first. Liking goes through the like
 * button's toggle, which receives the lifecycle owner and the Like use case.
 */
package com.gallavio.features.presentation.post

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.gallavio.R
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getProbable
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.EvaluationInfo
import com.gallavio.features.domain.usecase.Like
import kotlinx.android.synthetic.main.layout_fragment_post_list_evaluation.view.*

class EvaluationBinder(
    private val owner: LifecycleOwner,
    private val like: Like,
    private val clickListener: (EvaluationInfo) -> Unit
) : BaseItemBinder<EvaluationInfo> {
    override fun bind(itemView: View, item: EvaluationInfo, position: Int) {
        itemView.cover.loadWithPlaceholder(item.cover)
        itemView.cover.ratio = 0.46938777f
        itemView.title.text = item.title
        itemView.likeButton.bold()
        itemView.likeButton.setItem(item)
        itemView.likeButton.click {
            // The handler captures this item, so the toggle acts on the data from this bind.
            itemView.likeButton.toggle(owner, like, item)
        }
        itemView.commentButton.text = getProbable(item.commentCount)
        // It is disabled, so the comment button only displays the count in this row.
        itemView.commentButton.isEnabled = false
        itemView.videoFlag.visibility = if (item.isVideo) View.VISIBLE else View.GONE
        itemView.click {
            clickListener.invoke(item)
        }
    }

    override fun bind(itemView: View, item: EvaluationInfo, payloads: List<Any>, position: Int) {
        // The payload list must be non-empty. Only its first element is checked, and any other
        // payload type leaves the view unchanged.
        when (payloads[0]) {
            //点赞状态发生变化
            is PayloadsType.LikeStateChanged -> {
                itemView.likeButton.setItem(item)
                // The click handler is registered again so that it captures the updated item
                // instead of the one from the earlier bind.
                itemView.likeButton.click {
                    itemView.likeButton.toggle(owner, like, item)
                }
            }
            is PayloadsType.CommentCountChanged -> {
                itemView.commentButton.text = getProbable(item.commentCount)
            }
        }
    }

    override fun layoutId() = R.layout.layout_fragment_post_list_evaluation
}
