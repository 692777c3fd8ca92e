/*
 * Sets up the bottom action bar of an answer item, choosing which of the invite, answer and reward
 * actions are visible and wiring the like, comment and collect controls. `bind` does the full
 * setup and `update` refreshes only the counters on a view that was already bound. The binder
 * holds no state of its own. Every visibility decision and every click goes through the wrapped
 * presenter, so the result depends on its answers at the moment `bind` runs.
 */
package com.gallavio.features.presentation.question.answer

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getProbable
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.AttentionButton
import com.gallavio.core.ui.widget.CollectButton
import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.features.data.SpanType
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.AttentionInfo
import com.gallavio.features.domain.bean.AuthorInfo
import com.gallavio.features.domain.bean.CollectInfo
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.domain.bean.LikeInfo
import com.gallavio.features.domain.bean.UserInfo

/**
 * Implements `IPresent` by forwarding each call to `present`, which lets `bind` call presenter
 * methods unqualified.
 */
class BottomLayoutBinder(private val present: IPresent) : IPresent{
    fun bind(itemView: View, item: AnswerInfo){
        // The asker sees invite and reward actions but never the answer button. Once an answer is
        // adopted, the whole invite layout is hidden.
        if (isOwnQuestion()) {
            if (hasAnswerAdopted()) {
                itemView.findViewById<LinearLayout>(R.id.inviteLayout).gone()
            } else {
                itemView.findViewById<LinearLayout>(R.id.inviteLayout).visible()
                itemView.findViewById<AppCompatTextView>(R.id.actionAnswer).gone()
                itemView.findViewById<View>(R.id.divider).gone()
                itemView.findViewById<AppCompatTextView>(R.id.actionIncreaseReward).gone()
                // This assignment overrides the `gone()` just above. The reward button ends up
                // visible only while `hasIncreaseReward()` returns false.
                itemView.findViewById<AppCompatTextView>(R.id.actionIncreaseReward).visibility = if (!hasIncreaseReward()) View.VISIBLE else View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.actionIncreaseReward).click{
                    appendReward()
                }
                itemView.findViewById<AppCompatTextView>(R.id.actionInvite).visible()
            }
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.actionIncreaseReward).gone()
            // Other users get no reward button. When `hideAnswer()` is true, only invite can
            // appear, and only before an answer is adopted.
            if (hideAnswer()) {
                if (hasAnswerAdopted()) {
                    itemView.findViewById<LinearLayout>(R.id.inviteLayout).gone()
                } else {
                    itemView.findViewById<LinearLayout>(R.id.inviteLayout).visible()
                    itemView.findViewById<AppCompatTextView>(R.id.actionInvite).visible()
                    itemView.findViewById<View>(R.id.divider).gone()
                    itemView.findViewById<AppCompatTextView>(R.id.actionAnswer).gone()
                }
            } else {
                // The divider separates invite from answer, so it follows the invite button. It is
                // hidden after adoption and shown otherwise.
                if (hasAnswerAdopted()) {
                    itemView.findViewById<View>(R.id.divider).gone()
                    itemView.findViewById<AppCompatTextView>(R.id.actionInvite).gone()
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.actionInvite).visible()
                    itemView.findViewById<View>(R.id.divider).visible()
                }
                // In this branch the layout and answer button stay visible even after adoption,
                // leaving the answer action alone.
                itemView.findViewById<LinearLayout>(R.id.inviteLayout).visible()
                itemView.findViewById<AppCompatTextView>(R.id.actionAnswer).visible()
                itemView.findViewById<AppCompatTextView>(R.id.actionAnswer).click{
                    toPublishAnswer()
                }
            }
        }

        // The invite click is wired on every path, including those where the button or its layout
        // was hidden above.
        itemView.findViewById<AppCompatTextView>(R.id.actionInvite).click{
            inviteUsers()
        }

        // `setItem` happens before the click is wired. The lambda captures this `item`, so a later
        // rebind must re-attach it to act on new data.
        itemView.findViewById<LikeButton>(R.id.likeCount).setItem(item)
        itemView.findViewById<LikeButton>(R.id.likeCount).click {
            toggleLike(itemView.findViewById(R.id.likeCount), item)
        }

        updateCommentCount(itemView, item.commentCount)

        itemView.findViewById<AppCompatTextView>(R.id.commentCount).click{
            // Passing false opens the comment list without requesting the input field.
            showComments(false)
        }

        itemView.findViewById<CollectButton>(R.id.collectCount).setItem(item)
        itemView.findViewById<CollectButton>(R.id.collectCount).click{
            toggleCollect(itemView.findViewById(R.id.collectCount), item)
        }

    }

    /**
     * Shared by `bind` and `update`. The shown text is whatever `getProbable` returns for the
     * count.
     */
    fun updateCommentCount(itemView: View, count: Int){
        itemView.findViewById<AppCompatTextView>(R.id.commentCount).text = getProbable(count)
    }

    /**
     * Leaves visibility untouched. Only the like click is re-attached with the new item, while the
     * collect and comment clicks keep the listeners set by `bind`.
     */
    fun update(itemView: View, item: AnswerInfo){
        itemView.findViewById<LikeButton>(R.id.likeCount).setItem(item)
        itemView.findViewById<LikeButton>(R.id.likeCount).click {
            toggleLike(itemView.findViewById(R.id.likeCount), item)
        }

        updateCommentCount(itemView, item.commentCount)

        itemView.findViewById<CollectButton>(R.id.collectCount).setItem(item)
    }

    /**
     * IPresent
     */

    override fun isOwnQuestion(): Boolean {
        // Each override below returns or performs exactly what `present` does for the same call.
        return present.isOwnQuestion()
    }

    override fun hasAnswerAdopted(): Boolean {
        return present.hasAnswerAdopted()
    }

    override fun author(): AuthorInfo {
        return present.author()
    }

    override fun hideAnswer(): Boolean {
        return present.hideAnswer()
    }

    override fun hasIncreaseReward(): Boolean {
        return present.hasIncreaseReward()
    }

    override fun currentUser(): UserInfo {
        return present.currentUser()
    }

    override fun replyComment(commentId: Int, author: AuthorInfo) {
        present.replyComment(commentId, author)
    }

    /**
     * Reached from the reward button wired in `bind`.
     */
    override fun appendReward() {
        present.appendReward()
    }

    override fun inviteUsers() {
        present.inviteUsers()
    }

    override fun toPreview(
        view: View,
        path: String,
        urls: List<String>
    ) {
        present.toPreview(view, path, urls)
    }

    /**
     * Passes the tapped button together with the item, the same pair used by the like click in
     * `bind` and `update`.
     */
    override fun toggleLike(button: LikeButton, item: LikeInfo) {
        present.toggleLike(button, item)
    }

    override fun getComments(callback: Callback<List<CommentInfo>>) {
        present.getComments(callback)
    }

    /**
     * Reached from the comment count with `showInput` false.
     */
    override fun showComments(showInput: Boolean) {
        present.showComments(showInput)
    }

    override fun toggleCollect(button: CollectButton, item: CollectInfo) {
        present.toggleCollect(button, item)
    }

    override fun toUser(userId: Int) {
        present.toUser(userId)
    }

    /**
     * Reached from the answer button shown to non-askers when answers are not hidden.
     */
    override fun toPublishAnswer() {
        present.toPublishAnswer()
    }

    override fun toggleAttention(button: AttentionButton, item: AttentionInfo) {
        present.toggleAttention(button, item)
    }

    override fun clickSpan(type: SpanType, id: Int) {
        present.clickSpan(type, id)
    }

}
