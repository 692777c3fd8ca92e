/*
 * Turns main-screen actions into Change streams and folds each Change into State through the
 * reducer. An init action runs the task-center setup and loads the completed task count only after
 * setup emits; a separate action reloads the count alone. Both pipelines turn errors into Failure
 * changes, so the action streams keep running.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetCompleteTaskCount
import com.gallavio.features.domain.usecase.InitTaskCenter
import javax.inject.Inject

class MainViewModel @Inject constructor(
        private val initTaskCenter: InitTaskCenter,
        private val getCompleteTaskCount: GetCompleteTaskCount
) : BaseViewModel<Action, State, Change>() {

    override val initialState: State = State.idle

    /**
     * Every branch stores the change itself; a count change replaces the count but keeps any
     * earlier failure, and a failure keeps the last count.
     */
    override val reducer: (prevState: State, change: Change) -> State = { prevState: State, change: Change ->
        when (change) {
            is Change.CompleteTaskCount -> prevState.copy(
                    change = change,
                    completeTaskCount = change.count,
                    failure = prevState.failure
            )
            is Change.Failure -> prevState.copy(
                    change = change,
                    completeTaskCount = prevState.completeTaskCount,
                    failure = change.failure
            )
            else -> prevState.copy(
                    change = change,
                    completeTaskCount = prevState.completeTaskCount,
                    failure = prevState.failure
            )
        }
    }

    init {
        // Initialising the task center is followed by loading the completed task count
        changes.add(
                actions.ofType(Action.InitTaskCenter::class.java).switchMap {
                    // switchMap drops an unfinished chain when a new init action arrives; if setup
                    // errors, the count is never requested and a Failure is emitted.
                    initTaskCenter()
                            .flatMap { getCompleteTaskCount() }
                            .map { Change.CompleteTaskCount(it) as Change }
                            .onErrorReturn { Change.Failure(it) }
                }
        )

        changes.add(
                actions.ofType(Action.GetCompleteTaskCount::class.java).switchMap {
                    getCompleteTaskCount()
                            .map { Change.CompleteTaskCount(it) as Change }
                            .onErrorReturn { Change.Failure(it) }
                }
        )

        commit(changes)
    }

}
