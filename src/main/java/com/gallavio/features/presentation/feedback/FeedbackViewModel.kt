/*
 * Turns feedback-screen actions into state. Each action type is filtered from the actions stream
 * and mapped to a stream of Change values, and the reducer folds every Change into a new State.
 * Start loads the feedback types and Feedback submits the report; both emit Loading first and turn
 * errors into Failure. The thumbnail actions rebuild the list from the current state. All four
 * streams are gathered in changes and committed once, at the end of init.
 */
package com.gallavio.features.presentation.feedback

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.Feedback
import com.gallavio.features.domain.usecase.GetFeedbackTypes
import io.reactivex.Observable
import javax.inject.Inject

class FeedbackViewModel @Inject constructor(
    private val getFeedbackTypes: GetFeedbackTypes,
    private val feedback: Feedback
) : BaseViewModel<Action, State, Change>() {

    override val initialState = State()

    /**
     * Every change is stored in State.change. Only Types and Thumbnails also replace their list.
     */
    override val reducer = { previousState: State, change: Change ->
        when (change) {
            is Change.Types -> previousState.copy(
                change = change,
                types = change.types
            )
            is Change.Thumbnails -> previousState.copy(
                change = change,
                thumbnails = change.thumbnails
            )
            else -> previousState.copy(change = change)
        }
    }

    init {
        // switchMap drops a type load still running when a new Start arrives.
        changes.add(
            actions.ofType(Action.Start::class.java)
                .switchMap { _ ->
                    getFeedbackTypes.invoke()
                        .map { Change.Types(it) as Change }
                        .onErrorReturn { Change.Failure(it, true) }
                        .startWith(Change.Loading)
                }
        )

        changes.add(
            actions.ofType(Action.AppendThumbnails::class.java)
                .switchMap { action ->
                    val thumbnails = currentState().thumbnails
                    // distinct removes entries already present, so [a, b] + [b, c] gives [a, b, c]
                    // under ThumbnailInfo equality.
                    val new = thumbnails + action.thumbnails
                    Observable.just(Change.Thumbnails(new.distinct()))
                }
        )

        changes.add(
            actions.ofType(Action.DeleteThumbnail::class.java)
                .switchMap { action ->
                    val thumbnails = currentState().thumbnails
                    // Removes every entry equal to the given thumbnail, not just the first.
                    val new = thumbnails.filter { it != action.thumbnail }
                    Observable.just(Change.Thumbnails(new))
                }
        )

        // A newer Feedback action discards the result of an earlier submission still in flight.
        changes.add(
            actions.ofType(Action.Feedback::class.java)
                .switchMap { action ->
                    feedback.invoke(Feedback.Params(action.info))
                        .map { Change.FeedbackComplete as Change }
                        .onErrorReturn { Change.Failure(it) }
                        .startWith(Change.Loading)
                }
        )

        // Runs after all four streams are added, so none is left out of the commit.
        commit(changes)
    }
}
