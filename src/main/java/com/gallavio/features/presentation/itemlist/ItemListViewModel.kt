/*
 * Turns list actions into state for a paged item list. Each of three action streams emits a
 * leading marker change, then calls getItemList. The result becomes an Items change, an empty
 * Items change when nothing arrives, or a Failure change on error. The reducer resets on markers
 * and appends on Items. LoadNextPage and RefreshPage reuse the type, id and fishpondId stored by
 * an earlier Start.
 */
package com.gallavio.features.presentation.itemlist

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetItemList
import javax.inject.Inject

class ItemListViewModel @Inject constructor(
    private val getItemList: GetItemList
) : BaseViewModel<Action, State, Change>() {

    companion object {
        const val PAGE_OFFSET = 10
    }

    init {
        // switchMap drops a running request when a newer Start arrives. Started is emitted first,
        // so old items are cleared before the new first page lands.
        changes.add(
            actions.ofType(Action.Start::class.java)
                .switchMap { action ->
                    getItemList(GetItemList.Params(action.type, action.id, action.fishpondId,
                            1, PAGE_OFFSET), 200L)
                        .map<Change> { items -> Change.Items(items) }
                        .defaultIfEmpty(Change.Items(emptyList()))
                        .onErrorReturn { throwable -> Change.Failure(throwable, true) }
                        .startWith(Change.Started(action.type, action.id, action.fishpondId))
                }
        )
        changes.add(
            actions.ofType(Action.LoadNextPage::class.java)
                .switchMap {
                    // The requested page is the current page plus one. After Start and one Items
                    // change the page is 1, so this asks for page 2, and the next Items change
                    // sets it to 2.
                    getItemList(GetItemList.Params(currentState().type,
                            currentState().id, currentState().fishpondId,
                            currentState().page + 1, PAGE_OFFSET), 200L)
                        .map<Change> { items -> Change.Items(items) }
                        .defaultIfEmpty(Change.Items(emptyList()))
                        .onErrorReturn { throwable -> Change.Failure(throwable) }
                        .startWith(Change.NextPageLoading)
                }
        )
        changes.add(
            actions.ofType(Action.RefreshPage::class.java)
                .switchMap {
                    // Always asks for page 1. PageRefreshing first empties the items and sets the
                    // page to 0, so the result sets the page back to 1.
                    getItemList(GetItemList.Params(currentState().type,
                            currentState().id, currentState().fishpondId, 1, PAGE_OFFSET), 200L)
                        .map<Change> { items -> Change.Items(items) }
                        .defaultIfEmpty(Change.Items(emptyList()))
                        .onErrorReturn { throwable -> Change.Failure(throwable) }
                        .startWith(Change.PageRefreshing)
                }
        )
        commit(changes)
    }

    override val initialState: State get() {
        return State.idle
    }

    override val reducer: (State, Change) -> State get() {
        return { state, change ->
            when (change) {
                is Change.Started -> state.copy(change = change, type = change.type,
                        id = change.id, fishpondId = change.fishpondId,
                        items = emptyList(), hasMore = false, page = 0)
                is Change.Items -> {
                    // Results are appended rather than replaced, so paging builds one growing
                    // list. Only Started and PageRefreshing empty it.
                    val allItems = state.items + change.items
                    state.copy(change = change, items = allItems,
                            hasMore = change.hasMore(), page = state.page + 1)
                }
                is Change.PageRefreshing -> state.copy(change = change,
                        items = emptyList(), hasMore = false, page = 0)
                is Change.Failure -> state.copy(change = change, failure = change.failure)
                else -> state.copy(change = change)
            }
        }
    }
}
