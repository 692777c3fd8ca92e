/*
 * Turns user actions into a paged search-result state and a fishpond filter list, with the reducer
 * folding each Change into State. Each action type is filtered from actions and turned by
 * switchMap into a stream of changes, so a newer action of the same type drops the results of the
 * previous request. All streams are added to changes and committed together at the end of init.
 * Paging and item edits read currentState, so they work from the label, fishpond and page that
 * earlier changes left behind.
 */
package com.gallavio.features.presentation.searchresult

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.usecase.GetSearchFishpondList
import com.gallavio.features.domain.usecase.GetSearchResult
import io.reactivex.Observable
import javax.inject.Inject

class SearchResultViewModel @Inject constructor(
    private val getSearchResult: GetSearchResult,
    private val getFishpondList: GetSearchFishpondList) :
    BaseViewModel<Action, State, Change>() {

    override val initialState: State = State.idle

    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.Started -> state.copy(change = change, label = change.label,
                fishpondId = change.fishpondId, items = emptyList(), page = 0, hasMore = false)

            is Change.NextPage -> {
                val items = state.items + change.items
                // hasMore is true only when a full page came back: with PAGE_OFFSET 10, a page of
                // 10 items allows another request, while 7 items ends paging.
                state.copy(change = change, items = items, hasMore = change.items.size >= PAGE_OFFSET,
                    page = state.page + 1)
            }

            is Change.GettingFishpondList -> state.copy(change = change, fishponds = emptyList())

            is Change.FishpondList -> {
                // The fixed FishpondDetailInfo.all entry always leads the list, so even an empty
                // result yields one option.
                val fishponds = (listOf(FishpondDetailInfo.all) +
                        change.fishponds).map { it.toFishpond() }
                state.copy(change = change, fishponds = fishponds)
            }

            is Change.AllItems -> state.copy(change = change, items = change.items)

            is Change.Failure -> state.copy(change = change, failure = change.failure)

            else -> state.copy(change = change)
        }
    }

    init {
        // A new search always fetches page 1; Started is emitted first so the reducer clears items
        // and resets page to 0 before NextPage raises it to 1.
        val searchChanges = actions.ofType(Action.Start::class.java).switchMap { action ->
            getSearchResult(
                GetSearchResult.Params(
                    action.label.text, action.label.type,
                    action.fishpondId, 1, PAGE_OFFSET
                ), 200L
            ).map<Change> { Change.NextPage(it) }
                .defaultIfEmpty(Change.NextPage(emptyList()))
                .onErrorReturn { Change.Failure(action, it) }
                .startWith(Change.Started(action.label, action.fishpondId))
        }
        changes.add(searchChanges)

        val fishpondChanges =
            actions.ofType(Action.GetFishpondList::class.java).switchMap { action ->
                getFishpondList(GetSearchFishpondList.Params(action.text))
                    .map<Change> { Change.FishpondList(it) }
                    .defaultIfEmpty(Change.FishpondList(emptyList()))
                    .onErrorReturn { Change.Failure(action, it) }
                    .startWith(Change.GettingFishpondList)
            }
        changes.add(fishpondChanges)

        val nextPageChanges = actions.ofType(Action.NextPage::class.java).switchMap { action ->
            val state = currentState()
            val label = state.label
            val fishpondId = state.fishpondId
            getSearchResult(
                GetSearchResult.Params(
                    label.text, label.type,
                    fishpondId, state.page + 1, PAGE_OFFSET
                ), action.intervalTime
            ).map<Change> { Change.NextPage(it) }
                .defaultIfEmpty(Change.NextPage(emptyList()))
                .onErrorReturn { Change.Failure(action, it) }
                .startWith(Change.NextPageLoading)
        }
        changes.add(nextPageChanges)

        val removeChanges = actions.ofType(Action.RemoveItem::class.java)
            .switchMap { action ->
                val items = currentState().items
                // Items are matched with contentEquals, and every matching item is filtered out;
                // nothing is emitted when no item matches.
                if (items.firstOrNull { it.contentEquals(action.item) } != null) {
                    Observable.just<Change>(Change.AllItems(items.filter { !it.contentEquals(action.item) }))
                } else {
                    Observable.empty<Change>()
                }
            }
        changes.add(removeChanges)

        val updateChanges = actions
            .ofType(Action.UpdateItem::class.java)
            .switchMap { action ->
                val items = currentState().items
                val index = items.indexOfFirst {
                    it.contentEquals(action.item)
                }
                // Only the first matching item is replaced, by the action's item, so the list
                // keeps its order and size.
                if (index >= 0) {
                    val newItems = items.toMutableList()
                    newItems[index] = action.item
                    Observable.just<Change>(Change.AllItems(newItems))
                } else {
                    Observable.empty<Change>()
                }
            }
        changes.add(updateChanges)

        // commit runs only after all five change streams have been added.
        commit(changes)
    }

    companion object {
        const val PAGE_OFFSET = 10
    }
}
