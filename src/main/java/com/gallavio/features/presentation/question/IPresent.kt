/*
 * Callbacks for acting on an answer item: opening its menu or comments, toggling like, collect and
 * attention, and navigating to the answer, an image preview or a user.
 */
package com.gallavio.features.presentation.question

import android.view.View
import com.gallavio.core.ui.widget.AttentionButton
import com.gallavio.core.ui.widget.CollectButton
import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.AttentionInfo
import com.gallavio.features.domain.bean.CollectInfo
import com.gallavio.features.domain.bean.LikeInfo

interface IPresent {

    fun showMorePopup(item: AnswerInfo)

    fun showComments(item: AnswerInfo)

    /**
     * Each toggle receives the pressed button widget along with its info object.
     */
    fun toggleLike(button: LikeButton, item: LikeInfo)

    fun toggleCollect(button: CollectButton, item: CollectInfo)

    fun toggleAttention(button: AttentionButton, item: AttentionInfo)

    fun toAnswerDetail(answer: AnswerInfo)

    fun toPreview(view: View, position: Int, urls: List<String>, author: String)

    fun toUser(userId: Int)
}
