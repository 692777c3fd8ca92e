/*
 * Turns user actions into state changes for a searchable list of chat group members. Each action
 * type is mapped to its own stream of changes, the streams are merged by commit, and the reducer
 * folds each change into the current State. Loading fetches the members from the group id,
 * searching filters the members already held in state, and removing a member prunes both lists
 * locally without fetching again. Search and removal read currentState(), so they only see members
 * once a load has delivered them.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.core.extension.empty
import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetChatGroupMembers
import com.gallavio.features.domain.usecase.SearchGroupMembers
import io.reactivex.Observable
import javax.inject.Inject

class GroupMembersSearchViewModel @Inject constructor(
        private val getChatGroupMembers: GetChatGroupMembers,
        private val search: SearchGroupMembers
) : BaseViewModel<Action, State, Change>() {

    override val initialState: State = State.idle

    init {
        // switchMap drops a load still in flight when a new LoadMembers arrives, Loading is
        // emitted first, and errors become a Failure change instead of ending the stream.
        changes += actions.ofType(Action.LoadMembers::class.java)
                .switchMap { (groupInfo): Action.LoadMembers ->
                    getChatGroupMembers(GetChatGroupMembers.Params(groupInfo.id))
                            .map<Change> { Change.Members(it) }
                            .onErrorReturn { Change.Failure(it) }
                            .startWith(Change.Loading)
                }

        // Searching(query) is emitted before the results so the query text updates at once, and a
        // newer query cancels the previous search.
        changes += actions.ofType(Action.Search::class.java)
                .switchMap { (query): Action.Search ->
                    search(SearchGroupMembers.Params(query, currentState().members))
                            .map<Change> { Change.SearchResult(it) }
                            .startWith(Change.Searching(query))
                }

        changes += actions.ofType(Action.ClearSearch::class.java)
                .switchMap { Observable.just<Change>(Change.SearchCleared) }

        changes += actions.ofType(Action.RemoveMember::class.java)
                .switchMap { (member): Action.RemoveMember ->
                    val members = currentState().members
                    val searchResult = currentState().searchResult
                    // Drop the removed member from both the member list and the current search result
                    val newMembers = members.filter { !it.contentEquals(member) }
                    // Search results wrap each member in entry, so the match compares that field
                    // with contentEquals rather than the result object itself.
                    val newSearchResult = searchResult.filter { !it.entry.contentEquals(member) }
                    Observable.just<Change>(Change.RefreshMembers(newMembers, newSearchResult))
                }

        commit(changes)
    }

    override val reducer: (State, Change) -> State
        get() = { state, change ->
            when (change) {
                is Change.Members -> state.copy(change, String.empty(), change.items, emptyList())
                is Change.Searching -> state.copy(change, queryText = change.queryText)
                is Change.SearchResult -> state.copy(change, searchResult = change.items)
                is Change.SearchCleared -> state.copy(change, queryText = String.empty(), searchResult = emptyList())
                is Change.RefreshMembers -> state.copy(change, members = change.members, searchResult = change.searchResult)
                else -> state.copy(change)
            }
        }
}
