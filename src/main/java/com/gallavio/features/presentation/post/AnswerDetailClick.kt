/*
 * Makes the same call as AnswerClick: it passes the whole answer to the answer detail screen
 * through the host fragment's navigator.
 */
package com.gallavio.features.presentation.post

import com.gallavio.features.domain.bean.AnswerInfo

class AnswerDetailClick(private val callbacks: PostAdapterCallbacks) : (AnswerInfo) -> Unit {

    override fun invoke(answer: AnswerInfo) {
        callbacks.fragment.navigator.toAnswerDetailFragment(callbacks.fragment, answer)
    }
}
