/*
 * Callbacks that the answer panel binders call for data and actions. They cover the viewer and the
 * answer's author, question ownership and reward state, like/attention/collect toggles, comment
 * fetching and replies, previews, user pages and spans. CommentPanelBinder implements it by
 * delegation, so every call lands on the instance given to its constructor.
 */
package com.gallavio.features.presentation.question.answer

import android.view.View
import com.gallavio.core.extension.Callback
import com.gallavio.core.ui.widget.AttentionButton
import com.gallavio.core.ui.widget.CollectButton
import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.features.data.SpanType
import com.gallavio.features.domain.bean.AttentionInfo
import com.gallavio.features.domain.bean.AuthorInfo
import com.gallavio.features.domain.bean.CollectInfo
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.domain.bean.LikeInfo
import com.gallavio.features.domain.bean.UserInfo

interface IPresent {
    fun toPublishAnswer()

    fun author(): AuthorInfo

    fun currentUser(): UserInfo

    fun toPreview(
        view: View,
        path: String,
        urls: List<String>
    )

    fun isOwnQuestion(): Boolean
    fun hasIncreaseReward(): Boolean
    fun hasAnswerAdopted(): Boolean
    fun appendReward()
    fun toggleLike(button: LikeButton, item: LikeInfo)
    fun toggleAttention(button: AttentionButton, item: AttentionInfo)
    fun toggleCollect(button: CollectButton, item: CollectInfo)
    /**
     * CommentPanelBinder passes true from the input row and false from the "more" row.
     */
    fun showComments(showInput: Boolean)
    /**
     * The result is reported asynchronously through success or failed, not as a return value;
     * CommentPanelBinder ignores failed.
     */
    fun getComments(callback: Callback<List<CommentInfo>>)
    fun replyComment(commentId: Int, author: AuthorInfo)
    fun hideAnswer(): Boolean
    fun inviteUsers()
    fun toUser(userId: Int)
    fun clickSpan(type: SpanType, id: Int)
}
