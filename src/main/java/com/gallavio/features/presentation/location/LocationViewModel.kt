/*
 * Turns GetDetail actions into a stream of changes and reduces each one into the screen State.
 * Each request first emits Loading, then either Detail or Failure, and the reducer records that
 * change as the current one.
 */
package com.gallavio.features.presentation.location

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetLocationInfo
import javax.inject.Inject

class LocationViewModel @Inject constructor(
    private val getLocationInfo: GetLocationInfo
) : BaseViewModel<Action, State, Change>() {

    override val initialState: State = State.idle

    override val reducer: (State, Change) -> State =
        { state: State, change: Change ->
            when (change) {
                is Change.Detail -> state.copy(change = change, detail = change.detail)
                is Change.Failure -> state.copy(change = change, failure = change.failure)
                else -> state.copy(change = change)
            }
        }

    init {
        // switchMap drops an in-flight lookup when a new GetDetail arrives, so only the latest
        // request reaches the state; errors become a reloadable Failure instead of ending the
        // stream.
        val result = actions.ofType(Action.GetDetail::class.java).switchMap {
            getLocationInfo(GetLocationInfo.Params(it.address, it.location))
                .map { detail -> Change.Detail(detail) as Change }
                .onErrorReturn { Change.Failure(it, true) }
                .startWith(Change.Loading)
        }
        changes.add(result)
        commit(changes)
    }
}
