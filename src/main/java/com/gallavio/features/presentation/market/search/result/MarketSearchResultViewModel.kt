/*
 * Turns search actions into state changes. Start loads the first page for a query, and NextPage
 * loads the page after the current one, each through GetMarketSearchResult with PAGE_OFFSET
 * results per page. The reducer folds each change into State, tracking the page number, the
 * accumulated results and whether more pages may follow.
 */
package com.gallavio.features.presentation.market.search.result

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetMarketSearchResult
import javax.inject.Inject

class MarketSearchResultViewModel @Inject constructor(
        private val getSearchResult: GetMarketSearchResult
) : BaseViewModel<Action, State, Change>() {

    companion object {
        const val PAGE_OFFSET = 20
    }

    override val initialState: State = State.idle

    /**
     * A full page means more may follow: 20 items gives hasMore true and 13 gives false. The page
     * is 0 on start, 1 after the first page, then goes up by one for each next page.
     */
    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.Started -> state.copy(change = change, text = change.text, hasResult = false, result = emptyList(), hasMore = false, page = 0)
            is Change.FirstPage -> state.copy(change = change, hasResult = change.hasResult, result = change.items, hasMore = change.items.size >= PAGE_OFFSET, page = 1)
            is Change.NextPage -> state.copy(change = change, result = state.result + change.items, hasMore = change.items.size >= PAGE_OFFSET, page = state.page + 1)
            is Change.Failure -> state.copy(change = change, failure = change.failure)
            else -> state.copy(change = change)
        }
    }

    init {
        // switchMap drops a search still in flight when a new one starts. Errors become Failure so
        // the action stream keeps running, and an empty response still yields an empty first page.
        changes += actions.ofType(Action.Start::class.java).switchMap { action ->
            getSearchResult(GetMarketSearchResult.Params(action.text, true, 1, PAGE_OFFSET), 200L)
                    .map<Change> { Change.FirstPage(it.list, it.hasResult) }
                    .defaultIfEmpty(Change.FirstPage(emptyList(), false))
                    .onErrorReturn { Change.Failure(action, it) }
                    .startWith(Change.Started(action.text))
        }
        changes += actions.ofType(Action.NextPage::class.java).switchMap { action ->
            currentState().let { state ->
                getSearchResult(GetMarketSearchResult.Params(state.text, state.hasResult, state.page + 1, PAGE_OFFSET), action.intervalTime)
                        .map<Change> { Change.NextPage(it.list) }
                        .defaultIfEmpty(Change.NextPage(emptyList()))
                        .onErrorReturn { Change.Failure(action, it) }
                        .startWith(Change.NextPageLoading)
            }
        }
        commit(changes)
    }
}
