/*
 * Runs the interest screen as a loop of actions, changes and state. Each action stream is turned
 * into a stream of changes and added to changes, and commit folds every change into State through
 * the reducer. A load emits Loading first, then the list, an empty list if nothing arrives, or a
 * failure marked for reload. A submit emits Submitting, then Submitted with a copy of the selected
 * items, or a failure.
 */
package com.gallavio.features.presentation.interest

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetFishpondList
import com.gallavio.features.domain.usecase.SubmitInterestedFishpondList
import javax.inject.Inject

class InterestViewModel @Inject constructor(
        private val getFishpondList: GetFishpondList,
        private val submitInterestedFishpondList: SubmitInterestedFishpondList
) : BaseViewModel<Action, State, Change>() {

    override val initialState = State.idle
    /**
     * Loading clears the items and the failure, and FishpondList resets needReload. Any other
     * change, such as Submitted, only records itself, so the loaded items stay.
     */
    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.Loading -> state.copy(change = change, items = listOf(), failure = null)
            is Change.Submitting -> state.copy(change = change, failure = null)
            is Change.FishpondList -> state.copy(change = change, items = change.items, needReload = false)
            is Change.Failure -> state.copy(change = change, failure = change.failure, needReload = change.needReload)
            else -> state.copy(change = change)
        }
    }

    init {
        // switchMap drops a load still in flight when a new GetFishpondList action arrives, so
        // only the latest list reaches the state.
        actions.ofType(Action.GetFishpondList::class.java).switchMap {
            getFishpondList.invoke()
                    .map<Change> { Change.FishpondList(it) }
                    .defaultIfEmpty(Change.FishpondList(emptyList()))
                    .onErrorReturn { Change.Failure(it, true) }
                    .startWith(Change.Loading)
        }.let(changes::add)
        actions.ofType(Action.SubmitSelected::class.java).switchMap {
            val selectedItems = it.selectedItems
            submitInterestedFishpondList.invoke(SubmitInterestedFishpondList.Params(selectedItems))
                    .map<Change> { Change.Submitted(ArrayList(selectedItems)) }
                    .onErrorReturn { Change.Failure(it) }
                    .startWith(Change.Submitting)
        }.let(changes::add)
        commit(changes)
    }

}
