/*
 * Runs the report screen: each kind of Action is turned into a stream of Change values, and the
 * reducer folds each Change into State. The thumbnail actions rebuild the list from
 * currentState(). A Report action sends the form fields and the collected thumbnails through the
 * Report use case.
 */
package com.gallavio.features.presentation.report

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.Report
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

class ReportViewModel @Inject constructor(
    private val report: Report
) : BaseViewModel<Action, State, Change>() {

    override val initialState = State()

    override val reducer =
        fun(state: State, change: Change): State {
            // A Thumbnails change replaces the list and records the change; any other change keeps
            // the current list.
            return when (change) {
                is Change.Thumbnails -> state.copy(change, thumbnails = change.thumbnails)
                else -> state.copy(change = change)
            }
        }

    init {
        changes.add(actions.ofType<Action.Start>().switchMap { Observable.just(Change.Thumbnails(emptyList())) })
        changes.add(actions.ofType<Action.AppendThumbnails>().switchMap { action ->
            val thumbnails = currentState().thumbnails.toMutableList().apply {
                addAll(action.thumbnails)
            }.distinct()
            Observable.just(Change.Thumbnails(thumbnails))
        })
        changes.add(actions.ofType<Action.DeleteThumbnail>().switchMap { action ->
            val thumbnails =
                currentState().thumbnails.filter { it != action.thumbnail }
            Observable.just(Change.Thumbnails(thumbnails))
        })
        changes.add(
            actions.ofType<Action.Report>().switchMap { action ->
                report(
                    Report.Params(
                        action.reason,
                        action.userId,
                        action.sourceId,
                        action.msgSeq,
                        action.title,
                        action.content,
                        action.description,
                        currentState().thumbnails
                    )
                ).map { Change.Submitted as Change }
                    .onErrorReturn { Change.Failure(it) }
                    .startWith(Change.Loading)
            }
        )
        // Commit is called only after every stream has been added to changes.
        commit(changes)
    }
}
