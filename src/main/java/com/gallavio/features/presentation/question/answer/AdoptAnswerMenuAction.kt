/*
 * Menu callback that asks the fragment to adopt the answer it currently shows.
 */
package com.gallavio.features.presentation.question.answer

internal class AdoptAnswerMenuAction(
    private val fragment: AnswerDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.adoptAnswer(fragment.answer)
    }
}
