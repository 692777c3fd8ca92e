/*
 * Builds an answer content adapter whose item clicks open answer detail by question id and answer
 * id.
 */
package com.gallavio.features.presentation.post

internal class AnswerContentAdapterFactory(
    private val fragment: PostListFragment
) : () -> AnswerContentAdapter {

    override fun invoke(): AnswerContentAdapter {
        return AnswerContentAdapter {
            fragment.navigator.toAnswerDetailFragment(fragment, it.questionId, it.id)
        }
    }

}
