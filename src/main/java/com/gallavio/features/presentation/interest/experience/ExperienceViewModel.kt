/*
 * Loads the experience page's data when a Start action arrives and folds the results into State
 * through the reducer. Each load first emits Loading with the credits and fishponds, then the
 * experience list. Any error becomes a Failure change.
 */
package com.gallavio.features.presentation.interest.experience

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetFishExperienceList
import com.gallavio.features.domain.usecase.GetFishpondToComplete
import javax.inject.Inject

class ExperienceViewModel @Inject constructor(
    private val getFishpondToComplete: GetFishpondToComplete,
    private val getFishExperienceList: GetFishExperienceList
) : BaseViewModel<Action, State, Change>() {

    override val initialState = State.idle

    init {
        val loading = actions.ofType(Action.Start::class.java)
            .switchMap {
                getFishpondToComplete()
                    .switchMap { toComplete ->
                        getFishExperienceList().map<Change> {
                            Change.ExperienceList(it)
                        }.defaultIfEmpty(Change.ExperienceList(emptyList()))
                            .startWith(Change.Loading(toComplete.credits, toComplete.list))
                    }
                    .onErrorReturn { e -> Change.Failure(e, true) }
            }

        changes.add(loading)
        changes.commit()
    }

    override val reducer: (State, Change) -> State get() = { state, change ->
        when (change) {
            is Change.Loading -> state.copy(
                change = change,
                credits =  change.credits,
                fishpondList = change.fishpondList,
                experienceList = emptyList()
            )
            is Change.ExperienceList -> state.copy(
                change = change,
                experienceList = state.fishpondList.map { ExperienceSetInfo.from(it,change.list)  }
            )
            is Change.Failure -> state.copy(
                change = change,
                failure = change.failure
            )
            else -> state.copy(change = change)
        }
    }
}
