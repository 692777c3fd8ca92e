/*
 * Drives a paged list of spike goods for one activity. Actions become streams of Change that fetch
 * pages through GetSpikeGoodsList, and the reducer folds each Change into State. GetFirstPage has
 * to come first, because LoadNextPage and RefreshPage read activityId and page back from the
 * current state.
 */
package com.gallavio.features.presentation.market.spike

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetSpikeGoodsList
import javax.inject.Inject

class SpikeGoodsListViewModel @Inject constructor(private val getSpikeGoodsList: GetSpikeGoodsList) :
    BaseViewModel<Action, State, Change>() {
    companion object {
        /**
         * This is the page size sent with every request, not a page index.
         */
        const val PAGE_OFFSET = 10
    }

    override val initialState = State.idle

    /**
     * page counts loaded pages. Start and Refreshing reset it to 0 and each Items adds 1, so after
     * the first load page is 1 and the next request asks for page 2. AllItems replaces the list
     * without touching page or hasMore, and Failure keeps the items already loaded.
     */
    override val reducer = { state: State, change: Change ->
        when (change) {
            is Change.Start -> state.copy(
                change = change,
                activityId = change.activityId,
                items = emptyList(),
                page = 0,
                hasMore = false
            )
            is Change.Refreshing -> state.copy(
                change = change,
                items = emptyList(),
                page = 0,
                hasMore = false
            )

            is Change.Items -> state.copy(
                change = change,
                items = state.items + change.items,
                page = state.page + 1,
                hasMore = change.hasMore()
            )
            is Change.AllItems -> state.copy(change = change, items = change.items)
            is Change.Failure -> state.copy(change = change, failure = change.failure)
            else -> state.copy(change = change)
        }
    }

    init {
        // switchMap drops a request that is still running when the same action arrives again.
        // Start is emitted before the fetch so the old list is cleared first.
        changes += actions.ofType(Action.GetFirstPage::class.java)
            .switchMap { action ->
                getSpikeGoodsList(GetSpikeGoodsList.Params(action.activityId, 1, PAGE_OFFSET))
                    .map<Change> { Change.Items(it) }
                    .onErrorReturn { Change.Failure(it, true) }
                    .startWith(Change.Start(action.activityId))
            }

        // Page and activityId are read when the action arrives, so a second LoadNextPage before
        // the first returns cancels it and requests the same page again.
        changes += actions.ofType(Action.LoadNextPage::class.java)
            .switchMap { action ->
                getSpikeGoodsList(
                    GetSpikeGoodsList.Params(
                        currentState().activityId,
                        currentState().page + 1,
                        PAGE_OFFSET
                    ), intervalTime = 200
                )
                    .map<Change> { Change.Items(it) }
                    .onErrorReturn { Change.Failure(it) }
                    .startWith(Change.NextPageLoading)
            }

        // Refresh restarts at page 1 for the stored activity. Refreshing resets page to 0, and the
        // following Items raises it to 1.
        changes += actions.ofType(Action.RefreshPage::class.java)
            .switchMap {
                getSpikeGoodsList(
                    GetSpikeGoodsList.Params(
                        currentState().activityId,
                        1,
                        PAGE_OFFSET
                    ), intervalTime = 200
                )
                    .map<Change> { Change.Items(it) }
                    .onErrorReturn { Change.Failure(it, true) }
                    .startWith(Change.Refreshing)
            }

        commit(changes)
    }
}
