/*
 * Drives a paged list screen: each incoming action becomes a stream of changes, and the reducer
 * folds every change into a new immutable State. GetList starts over at page one with new params,
 * LoadNextPage fetches the page after the one held in state, and RefreshPage fetches page one
 * again. The last two read their params and page from the current state.
 */
package com.gallavio.features.presentation.innerlist

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetInnerList
import javax.inject.Inject

class InnerListViewModel @Inject constructor(private val getInnerList: GetInnerList)
    : BaseViewModel<Action, State, Change>() {

    override val initialState = State.idle
    /**
     * Loading clears items and paging so a new list starts blank. FirstPage replaces the items and
     * sets page to 1. NextPage appends, so a first page of 10 plus a next page of 10 leaves 20
     * items at page 2. Failure keeps the loaded items, and any other change only records itself.
     */
    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.Loading -> state.copy(
                change = change,
                params = change.params,
                items = emptyList(),
                page = 0,
                hasMore = false
            )
            is Change.FirstPage -> state.copy(
                change = change,
                items = change.items,
                page = 1,
                hasMore = change.hasMore(state.params.type.pageOffset)
            )
            is Change.NextPage -> state.copy(
                change = change,
                items = state.items + change.items,
                page = state.page + 1,
                hasMore = change.hasMore(state.params.type.pageOffset)
            )
            is Change.Failure -> state.copy(change = change, failure = change.failure)
            else -> state.copy(change = change)
        }
    }

    companion object {
        const val PAGE_OFFSET = 10
    }

    init {

        // Get list of items change
        changes.add(
            actions
                .ofType(Action.GetList::class.java)
                .switchMap {
                    // switchMap drops the pending request when a new GetList arrives. Loading is
                    // emitted first, so the reducer stores the new params before the result lands.
                    // An empty result still yields an empty FirstPage, and an error becomes a
                    // Failure flagged true.
                    getInnerList(
                        GetInnerList.Params(
                            it.params.type, it.params.id,
                            page = 1
                        )
                    )
                        .map<Change> { items -> Change.FirstPage(items) }
                        .defaultIfEmpty(Change.FirstPage(emptyList()))
                        .onErrorReturn { Change.Failure(it, true) }
                        .startWith(Change.Loading(it.params))
                }
        )

        // Load more items change
        changes.add(
            actions.ofType(Action.LoadNextPage::class.java)
                .switchMap {
                    // State is read when the action arrives, so with page 1 loaded this asks for
                    // page 2. A repeated LoadNextPage before the result arrives asks for the same
                    // page again and cancels the first request.
                    currentState().let { state ->
                        getInnerList(
                            GetInnerList.Params(
                                state.params.type, state.params.id, state.page + 1
                            ), 200
                        )
                            .map<Change> { items -> Change.NextPage(items) }
                            .defaultIfEmpty(Change.NextPage(emptyList()))
                            .onErrorReturn { Change.Failure(it) }
                            .startWith(Change.NextPageLoading)
                    }
                }
        )

        // Refresh item list change
        changes.add(
            actions.ofType(Action.RefreshPage::class.java)
                .switchMap {
                    // Refresh reuses the stored params and asks for page 1. It emits
                    // PageRefreshing rather than Loading, so the current items stay until
                    // FirstPage replaces them and resets page to 1.
                    currentState().params.let { params ->
                        getInnerList(
                            GetInnerList.Params(
                                params.type, params.id, 1
                            ), 200
                        )
                            .map<Change> { items -> Change.FirstPage(items) }
                            .defaultIfEmpty(Change.FirstPage(emptyList()))
                            .onErrorReturn { Change.Failure(it) }
                            .startWith(Change.PageRefreshing)
                    }
                }
        )

        // Runs after all three streams are added, so the list handed over contains each of them.
        commit(changes)
    }
}
