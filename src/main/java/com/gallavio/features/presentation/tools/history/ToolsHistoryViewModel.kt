/*
 * Turns user actions into state for the tools history list. Each action type gets its own stream
 * that maps results to Changes, and the reducer folds every Change into a new State. Both streams
 * are added to changes before commit is called. Loading clears the list before new records arrive,
 * and a deletion rebuilds the list from the current state.
 */
package com.gallavio.features.presentation.tools.history

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.bean.ToolsRecordInfo
import com.gallavio.features.domain.usecase.DeleteToolsRecords
import com.gallavio.features.domain.usecase.GetToolsRecords
import io.reactivex.Observable
import javax.inject.Inject

class ToolsHistoryViewModel @Inject constructor(
        private val getToolsRecords: GetToolsRecords,
        private val deleteToolsRecords: DeleteToolsRecords)
    : BaseViewModel<Action, State, Change>() {
    override val initialState: State = State.idle

    override val reducer: (State, Change) -> State = { state, change ->
            when {
                // Loading empties items so the old list is not shown while a new fetch runs, while
                // Failure keeps whatever items were already loaded.
                change is Change.Loading ->  state.copy(
                        change = change, items = emptyList()
                )
                change is Change.Records -> state.copy(
                        change = change, items = change.items
                )
                change is Change.Failure -> state.copy(
                        change = change, failure = change.failure
                )
                else -> state.copy(change = change)
            }
        }

    init {
        // switchMap drops an earlier fetch when a new GetRecords arrives. An empty result still
        // yields an empty Records, and an error becomes a Failure instead of ending the stream.
        changes += actions
                .ofType(Action.GetRecords::class.java)
                .switchMap { getToolsRecords(GetToolsRecords.Params(it.type), 200)
                        .map<Change> { Change.Records(it) }
                        .defaultIfEmpty(Change.Records(emptyList()))
                        .onErrorReturn { Change.Failure(it) }
                        .startWith(Change.Loading) }
        // Deletion does not fetch again: once the delete call emits, the list is rebuilt from the
        // current state and keeps its order. For example, items A, B and C with B selected give A
        // and C.
        changes += actions
                .ofType(Action.DeleteRecords::class.java)
                .switchMap { action ->
                    deleteToolsRecords(DeleteToolsRecords.Params(action.selected)).
                            flatMap {
                                // Keep only the records that were not deleted
                                val currentItems = currentState().items
                                val updatedItems = arrayListOf<ToolsRecordInfo>()
                                currentItems.forEach { item ->
                                    if (!action.selected.contains(item)) {
                                        updatedItems += item
                                    }
                                }
                                Observable.just(updatedItems)
                        }
                        .map<Change> { Change.Records(it) }
                        .defaultIfEmpty(Change.Records(emptyList()))
                        .onErrorReturn { Change.Failure(it) }
                }

        commit(changes)
    }
}
