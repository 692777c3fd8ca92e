/*
 * Turns a chosen credit amount into an AppendReward action dispatched to the fragment's view
 * model.
 */
package com.gallavio.features.presentation.question.answer

internal class AppendRewardSelectAction(private val fragment: AnswerDetailFragment) :
    (Int) -> Unit {

    override fun invoke(credits: Int) = fragment.viewModel.dispatch(Action.AppendReward(credits))
}
