/*
 * Turns splash actions into State. Each action type is filtered from the action stream and
 * switch-mapped onto its use case. Results are wrapped as Change values and folded in by the
 * reducer. All three change streams are added to changes before commit is called.
 */
package com.gallavio.features.presentation.splash

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.CheckInterestFishpond
import com.gallavio.features.domain.usecase.GetCurrentUser
import com.gallavio.features.domain.usecase.GetSelectedFishpond
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val getCurrentUser: GetCurrentUser,
    private val checkInterestFishpond: CheckInterestFishpond,
    private val getSelectedFishpond: GetSelectedFishpond
) : BaseViewModel<Action, State, Change>() {

    override val initialState = State.idle

    /**
     * Each branch stores the change itself as well as its data. Changes without a branch, such as
     * Loading, only replace change and keep earlier data.
     */
    override val reducer: (State, Change) -> State = { state, change ->

        when (change) {
            is Change.FishpondInterest -> state.copy(change = change, fishpondInterest = change.interest)
            is Change.CurrentUser -> state.copy(change = change, user = change.user)
            is Change.Failure -> state.copy(change = change, failure = change.failure)
            else -> state.copy(change = change)
        }
    }

    init {

        // switchMap drops a running request when a newer action of the same type arrives. Loading
        // is emitted first, and errors become Failure instead of ending the stream.
        actions.ofType(Action.GetCurrentUser::class.java)
                .switchMap { action ->
                    getCurrentUser()
                            .map { Change.CurrentUser(it) as Change }
                            .onErrorReturn { Change.Failure(it) }
                            .startWith(Change.Loading)
                }
                .also { changes.add(it) }

        actions.ofType(Action.CheckInterestFishpond::class.java)
                .switchMap { action -> checkInterestFishpond().map { Change.FishpondInterest(it) as Change }
                        .onErrorReturn { Change.Failure(it) }}
                .also { changes.add(it) }

        actions.ofType(Action.GetSelectedFishpond::class.java)
                .switchMap { action -> getSelectedFishpond().map { Change.FishpondSelected(it) as Change } }
                .also { changes.add(it)}

        commit(changes)
    }
}
