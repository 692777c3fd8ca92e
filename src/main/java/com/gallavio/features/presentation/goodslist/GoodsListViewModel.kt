/*
 * Drives a paged goods list with an attached coupon. Each of the four action streams turns one
 * kind of action into a sequence of Change values, and the reducer folds every Change into a new
 * State. GetGoodsList stores the query keys in State through Loading. LoadNextPage and RefreshPage
 * later read those keys back through currentState(), so they depend on an earlier GetGoodsList.
 * Every stream uses switchMap, so a new action of the same kind drops the request still in flight
 * for the previous one.
 */
package com.gallavio.features.presentation.goodslist

import android.util.Log
import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.bean.CouponInfo
import com.gallavio.features.domain.usecase.GetCoupon
import com.gallavio.features.domain.usecase.GetGoodsList
import javax.inject.Inject

class GoodsListViewModel @Inject constructor(
    private val getGoodsList: GetGoodsList,
    private val getCoupon: GetCoupon
) : BaseViewModel<Action, State, Change>() {

    companion object {
        /**
         * Sent as the offset of every goods request, for the first page and for later pages alike.
         */
        const val PAGE_OFFSET = 20
    }

    override val initialState: State = State.idle

    /**
     * Every branch copies the previous state and records the triggering Change, so the latest
     * Change is always held in the state alongside the data it produced.
     */
    override val reducer: (State, Change) -> State = { s, c ->
        when (c) {
            is Change.Failure -> {
                // A failure leaves the list, page and coupon untouched, so a failed next-page
                // request keeps the rows already loaded.
                s.copy(change = c, failure = c.failure)
            }
            is Change.Loading -> {
                // Starting a new query clears everything from the previous one, including the
                // coupon. It also stores type, itemsId and vendorId for paging and refresh. A
                // coupon reduced before this Loading is lost.
                s.copy(
                    change = c,
                    type = c.type,
                    itemsId = c.itemsId,
                    vendorId = c.vendorId,
                    goodsList = emptyList(),
                    coupon = CouponInfo.empty(),
                    page = 0,
                    hasMore = false
                )
            }
            is Change.FirstPage -> {
                // Both the first load and a refresh replace the whole list and set page to 1,
                // whatever page had been reached before.
                s.copy(
                    change = c,
                    goodsList = c.goodsList,
                    page = 1,
                    hasMore = c.hasMore()
                )
            }
            is Change.Coupon -> {
                s.copy(
                    change = c,
                    coupon = c.coupon
                )
            }
            is Change.NextPage -> {
                // Appends rows and counts pages: after FirstPage, page is 1, and one NextPage
                // makes it 2 with the new rows added after the old ones.
                s.copy(
                    change = c,
                    goodsList = s.goodsList + c.goodsList,
                    page = s.page + 1,
                    hasMore = c.hasMore()
                )
            }
            else -> {
                // NextPageLoading and PageRefreshing change nothing but the recorded Change.
                s.copy(
                    change = c
                )
            }
        }
    }

    init {

        changes += actions.ofType(Action.GetGoodsList::class.java)
            .switchMap {
                Log.d("TAG_A", "AAAAAAAAAA: ${it.type}, ${it.itemsId}, ${it.vendorId}")
                // startWith makes Loading reach the reducer before any result, so the reset always
                // happens first. An empty result still yields an empty FirstPage rather than no
                // change at all.
                getGoodsList(
                    GetGoodsList.Params(
                        type = it.type,
                        itemId = it.itemsId,
                        vendorId = it.vendorId,
                        currPage = 1,
                        offset = PAGE_OFFSET
                    )
                )
                    .map<Change> { goodsList ->
                        Change.FirstPage(goodsList)
                    }
                    .defaultIfEmpty(
                        Change.FirstPage(
                            emptyList()
                        )
                    )
                    .onErrorReturn { e ->
                        Change.Failure(e, true)
                    }
                    .startWith(
                        Change.Loading(
                            it.type,
                            it.itemsId,
                            it.vendorId
                        )
                    )
            }

        changes += actions.ofType(Action.GetCoupon::class.java)
            .switchMap {
                // The coupon stream has no loading step. An empty result becomes an empty coupon,
                // and an error becomes a Failure that leaves the goods list alone.
                getCoupon(
                    GetCoupon.Params(it.itemsId)
                )
                    .map<Change> { coupon ->
                        Change.Coupon(coupon)
                    }
                    .defaultIfEmpty(
                        Change.Coupon(
                            CouponInfo.empty()
                        )
                    )
                    .onErrorReturn { e ->
                        Change.Failure(e, true)
                    }
            }

        changes += actions.ofType(Action.LoadNextPage::class.java)
            .switchMap {
                // State is read when the action arrives: with page at 1, the request asks for page
                // 2. Two quick LoadNextPage actions read the same page, and switchMap keeps only
                // the later request.
                val currState = currentState()
                getGoodsList(
                    GetGoodsList.Params(
                        type = currState.type,
                        itemId = currState.itemsId,
                        vendorId = currState.vendorId,
                        currPage = currState.page + 1,
                        offset = PAGE_OFFSET
                    )
                    , intervalTime = 200L
                )
                    .map<Change> { goodsList ->
                        Change.NextPage(goodsList)
                    }
                    .defaultIfEmpty(
                        Change.NextPage(
                            emptyList()
                        )
                    )
                    .onErrorReturn { e ->
                        Change.Failure(e)
                    }
                    .startWith(Change.NextPageLoading)
            }

        changes += actions.ofType(Action.RefreshPage::class.java)
            .switchMap {
                // Reuses the stored query keys but always asks for page 1. The list is rebuilt
                // without going through Loading, so the coupon and the query keys are kept.
                val currState = currentState()
                getGoodsList(
                    GetGoodsList.Params(
                        type = currState.type,
                        itemId = currState.itemsId,
                        vendorId = currState.vendorId,
                        currPage = 1,
                        offset = PAGE_OFFSET
                    )
                    , intervalTime = 200L
                )
                    .map<Change> { goodsList ->
                        Change.FirstPage(goodsList)
                    }
                    .defaultIfEmpty(
                        Change.FirstPage(
                            goodsList = emptyList()
                        )
                    )
                    .onErrorReturn { e ->
                        Change.Failure(e)
                    }
                    .startWith(Change.PageRefreshing)
            }

        commit(changes)
    }
}
