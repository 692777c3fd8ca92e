/*
 * Opens answer detail for a tapped reward. It passes only the reward's question id and answer id,
 * not a full answer object.
 */
package com.gallavio.features.presentation.post

import com.gallavio.features.domain.bean.AnswerRewardInfo

class AnswerRewardClick(private val callbacks: PostAdapterCallbacks) : (AnswerRewardInfo) -> Unit {

    override fun invoke(reward: AnswerRewardInfo) {
        callbacks.fragment.navigator.toAnswerDetailFragment(callbacks.fragment, reward.questionId, reward.answerId)
    }
}
