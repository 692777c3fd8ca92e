/*
 * Turns GetFishponds and SelectFishpond actions into Change streams, and the reducer folds each
 * Change into a new State. A list request emits Loading first, then either the pick list or a
 * Failure marked for reload. A selection emits the chosen id or a Failure.
 */
package com.gallavio.features.presentation.fishpond.select

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.bean.FishpondPickInfo
import com.gallavio.features.domain.usecase.GetFishpondPickList
import com.gallavio.features.domain.usecase.SelectFishpond
import com.ww.roxie.Reducer
import javax.inject.Inject

class SelectFishpondViewModel @Inject constructor(
    private val getFishpondPickList: GetFishpondPickList,
    private val selectFishpond: SelectFishpond
) : BaseViewModel<Action, State, Change>() {

    override val initialState = State.idle
    /**
     * Every branch also stores the change itself. Loading resets the pick, failure and reload flag
     * so stale results are not shown during a new fetch.
     */
    override val reducer: Reducer<State, Change> = { state, change ->
        when (change) {
            is Change.Loading -> state.copy(change, pick = FishpondPickInfo.empty(), failure = null, needReload = false)
            is Change.FishpondPickList -> state.copy(change, pick = change.pick)
            is Change.Selected -> state.copy(change, fishpondId = change.fishpondId)
            is Change.Failure -> state.copy(change, failure = change.failure, needReload = change.needReload)
            else -> state.copy(change)
        }
    }

    init {
        changes += actions.ofType(Action.GetFishponds::class.java)
            .switchMap {
                getFishpondPickList()
                    .map<Change> { Change.FishpondPickList(it) }
                    .onErrorReturn{ Change.Failure(it, true) }
                    .startWith(Change.Loading)
            }
        changes += actions.ofType(Action.SelectFishpond::class.java)
            .switchMap {
                // The id is captured here because the success mapping discards the use case's
                // result.
                val fishpondId = it.fishpondId
                selectFishpond(SelectFishpond.Params(fishpondId))
                    .map<Change> { Change.Selected(fishpondId) }
                    .onErrorReturn { Change.Failure(it) }
            }

        changes.commit()
    }
}
