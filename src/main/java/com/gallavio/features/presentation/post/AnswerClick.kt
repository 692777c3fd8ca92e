/*
 * Opens the answer detail screen for a tapped answer through the navigator of the fragment held by
 * the callbacks.
 */
package com.gallavio.features.presentation.post

import com.gallavio.features.domain.bean.AnswerInfo

class AnswerClick(private val callbacks: PostAdapterCallbacks) : (AnswerInfo) -> Unit {

    override fun invoke(answer: AnswerInfo) {
        callbacks.fragment.navigator.toAnswerDetailFragment(callbacks.fragment, answer)
    }

}
