/*
 * Turns screen actions into a stream of changes, which a reducer folds into one State for a market
 * detail screen. Each action type is filtered out of actions and switch-mapped onto a use case
 * call. That call first emits a loading or refreshing change, then a result change or Failure.
 * Every resulting stream is added to changes before commit is called once. Detail loading and
 * goods paging share State, and paging reads the current page from it to choose which page to
 * fetch next.
 */
package com.gallavio.features.presentation.market

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.data.GoodsListType
import com.gallavio.features.domain.bean.GoodsClassifyInfo
import com.gallavio.features.domain.bean.MarketDetailInfo
import com.gallavio.features.domain.usecase.GetClassifyGoodsList
import com.gallavio.features.domain.usecase.GetMarketActivity
import com.gallavio.features.domain.usecase.GetMarketDetail
import com.gallavio.features.presentation.market.Action.GetDetail
import com.gallavio.features.presentation.market.Action.LoadFirstPage
import com.gallavio.features.presentation.market.Action.LoadNextPage
import com.gallavio.features.presentation.market.Action.Refresh
import com.gallavio.features.presentation.market.Action.RefreshSpikeActivity
import com.gallavio.features.presentation.market.Change.Detail
import com.gallavio.features.presentation.market.Change.Failure
import com.gallavio.features.presentation.market.Change.FirstPage
import com.gallavio.features.presentation.market.Change.FirstPageLoading
import com.gallavio.features.presentation.market.Change.Loading
import com.gallavio.features.presentation.market.Change.NextPage
import com.gallavio.features.presentation.market.Change.NextPageLoading
import com.gallavio.features.presentation.market.Change.Refreshing
import javax.inject.Inject

class MarketDetailViewModel @Inject constructor(
    private val getMarketDetail: GetMarketDetail,
    private val getMarketActivity: GetMarketActivity,
    private val getGoodsList: GetClassifyGoodsList
) : BaseViewModel<Action, State, Change>() {

    override val initialState = State.idle

    /**
     * Loading clears the earlier detail, goods list, paging and failure. FirstPage sets page to 1,
     * while NextPage appends and increments, so page 2 holding 40 goods plus a NextPage of 20
     * goods becomes page 3 holding 60.
     */
    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Loading -> state.copy(change, MarketDetailInfo.empty(), emptyList(), 0, false, null)
            is Refreshing -> state.copy(change = change, failure = null)
            is Detail -> state.copy(change = change, detail = change.detail)
            is FirstPage -> state.copy(
                change = change,
                page = 1,
                goodsList = change.goodsList,
                hasMore = change.hasMore()
            )
            is NextPage -> state.copy(
                change = change,
                goodsList = state.goodsList.plus(change.goodsList),
                page = state.page + 1,
                hasMore = change.hasMore()
            )
            is Failure -> state.copy(change, failure = change.failure)
            else -> state.copy(change = change)
        }
    }

    init {
        // switchMap drops an unfinished request when the same action arrives again, so only the
        // newest result reaches the reducer.
        actions.ofType(GetDetail::class.java)
            .switchMap {
                getMarketDetail()
                    .map<Change> { Detail(it) }
                    .onErrorReturn { Failure(it, true) }
                    .startWith(Loading)
            }.apply { changes.add(this) }

        // Unlike GetDetail, this starts with Refreshing, which keeps the current detail and goods
        // in State and only clears the failure.
        actions.ofType(Refresh::class.java)
            .switchMap {
                getMarketDetail()
                    .map<Change> { Detail(it) }
                    .onErrorReturn { Failure(it, true) }
                    .startWith(Refreshing)
            }.apply { changes.add(this) }

        actions.ofType(RefreshSpikeActivity::class.java)
            .switchMap {
                // The detail is read once when the action arrives; the fetched spike activity is
                // merged into this snapshot, not into any detail that lands while the request
                // runs.
                val detail = currentState().detail
                getMarketActivity(GetMarketActivity.Params(GoodsListType.SPIKE))
                    .map<Change> { activity ->
                        // Replace the activity of the same type, keeping the list ordered by type
                        Detail(detail.copy(
                            activities = detail.activities.filter { it.type != activity.type }
                                .plus(activity)
                                .sortedBy { it.type }
                        ))
                    }
                    .onErrorReturn { Failure(it, true) }
                    .startWith(Refreshing)
            }.apply { changes.add(this) }

        actions.ofType(LoadFirstPage::class.java)
            .switchMap {
                // This always requests page 1; defaultIfEmpty makes a stream that completes
                // without items still yield an empty FirstPage, so the change moves past
                // FirstPageLoading.
                getGoodsList.invoke(GetClassifyGoodsList.Params(GoodsClassifyInfo.Featured, -1, 1, PAGE_OFFSET))
                    .map<Change> { FirstPage(it) }
                    .defaultIfEmpty(FirstPage(emptyList()))
                    .onErrorReturn { Failure(it) }
                    .startWith(FirstPageLoading)
            }.apply { changes.add(this) }

        actions.ofType(LoadNextPage::class.java)
            .switchMap {
                // The page to fetch comes from state.page, which a Failure leaves unchanged, so a
                // retry after an error asks for the same page again, e.g. page 2 stays 2 and page
                // 3 is requested again.
                val state = currentState()
                getGoodsList.invoke(GetClassifyGoodsList.Params(GoodsClassifyInfo.Featured, -1, state.page + 1, PAGE_OFFSET), 200L)
                    .map<Change> { NextPage(it) }
                    .defaultIfEmpty(NextPage(emptyList()))
                    .onErrorReturn { Failure(it) }
                    .startWith(NextPageLoading)
            }.apply { changes.add(this) }

        commit(changes)
    }

    companion object {
        /**
         * Both page requests pass this as the last Params value, so first and later pages use the
         * same value.
         */
        const val PAGE_OFFSET = 20
    }
}
