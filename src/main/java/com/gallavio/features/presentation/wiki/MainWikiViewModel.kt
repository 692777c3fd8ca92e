/*
 * Turns each LoadMainWiki action into a stream of changes, Loading first and then the fetched list
 * or a Failure, and folds them into State through the reducer. switchMap drops an unfinished load
 * when a newer action arrives.
 */
package com.gallavio.features.presentation.wiki

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetFishWikiList
import javax.inject.Inject

class MainWikiViewModel @Inject constructor(
        private val getFishWikiList: GetFishWikiList
) : BaseViewModel<Action, State, Change>() {

    override val initialState: State = State.idle

    /**
     * Every change is recorded; only MainWiki replaces the list and only Failure sets failure, so
     * other changes keep earlier values.
     */
    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.MainWiki -> state.copy(change = change, wikiList = change.wikiList)
            is Change.Failure -> state.copy(change = change, failure = change.failure)
            else -> state.copy(change = change)
        }
    }

    init {
        val changes = this.changes

        val loadWikiChanges = actions.ofType(Action.LoadMainWiki::class.java)
            .switchMap {
                getFishWikiList(200)
                    .map<Change> { wiki -> Change.MainWiki(wiki) }
                    .defaultIfEmpty(Change.MainWiki(emptyList()))
                    .onErrorReturn { error -> Change.Failure(error, true) }
                    .startWith(Change.Loading)
            }
        changes += loadWikiChanges

        commit(changes)
    }

}
