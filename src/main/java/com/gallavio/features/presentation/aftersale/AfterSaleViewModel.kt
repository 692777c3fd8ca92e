/*
 * Runs the after-sale application screen as an action, change and state pipeline. Each init block
 * turns one action type into a stream of changes, and the reducer folds every change into a new
 * immutable State. Start loads the order detail and then the reason list. The thumbnail and reason
 * actions edit state in memory. Submit reads the goods, type, id, reason and thumbnails already in
 * state, so it depends on a Detail change having arrived first.
 */
package com.gallavio.features.presentation.aftersale

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.bean.AfterSaleOrderInfo
import com.gallavio.features.domain.bean.OrderGoodsInfo
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.usecase.ApplyAfterSale
import com.gallavio.features.domain.usecase.GetAfterSaleReasonList
import com.gallavio.features.domain.usecase.GetOrderDetail
import com.ww.roxie.Reducer
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

internal class AfterSaleViewModel @Inject constructor(
    private val getOrderDetail: GetOrderDetail,
    private val getAfterSaleReasonList: GetAfterSaleReasonList,
    private val applyAfterSale: ApplyAfterSale
) : BaseViewModel<Action, State, Change>() {

    override val initialState: State = State()

    /**
     * Every branch records the change itself so the view can react to the latest event. Failure
     * and Submitted fall through to else, which keeps the loaded data as it is.
     */
    override val reducer: Reducer<State, Change> = { current, change ->
        when (change) {
            is Change.Loading ->
                current.copy(
                    change = change,
                    goods = OrderGoodsInfo.empty(),
                    reason = ReasonInfo.empty(),
                    reasons = emptyList(),
                    thumbnails = emptyList()
                )
            is Change.Detail ->
                current.copy(
                    change = change,
                    type = change.type,
                    afterSaleId = change.afterSaleId,
                    goods = change.goods,
                    reasons = change.reasons
                )
            is Change.Thumbnails ->
                current.copy(
                    change = change,
                    thumbnails = change.thumbnails
                )
            is Change.Reason ->
                current.copy(
                    change = change,
                    reason = change.reason
                )
            else ->
                current.copy(
                    change = change
                )
        }
    }

    init {
        changes.add(
            actions.ofType<Action.Start>()
                .switchMap {
                    // The action's fields are copied into locals here because the nested lambdas
                    // below use them.
                    val goodsDetailId = it.detailId
                    val vendorId = it.vendorId
                    val afterSaleType = it.type
                    val afterSaleId = it.afterSaleId
                    // The reason list is requested only after the order detail succeeds. Each
                    // reason list it emits becomes one Detail change.
                    getOrderDetail(GetOrderDetail.Params(it.orderId))
                        .flatMap<Change> { detail ->
                            val goodList = detail.goodsList
                            getAfterSaleReasonList(
                                GetAfterSaleReasonList.Params(
                                    goodsDetailId,
                                    vendorId,
                                    afterSaleType
                                )
                            ).map { reasons ->
                                Change.Detail(
                                    type = afterSaleType,
                                    afterSaleId = afterSaleId,
                                    // Falls back to the first goods item when the detail id is not in the order
                                    goods = goodList.firstOrNull { goods -> goods.id == goodsDetailId }
                                        ?: goodList[0],
                                    reasons = reasons
                                )
                            }
                        }
                        .onErrorReturn { Change.Failure(it, true) }
                        .startWith(Change.Loading)
                }
        )

        changes.add(
            actions.ofType<Action.AppendThumbnails>()
                .switchMap {
                    // The lists are concatenated and then deduplicated, with earlier entries
                    // first. For example, [a, b] appended with [b, c] gives [a, b, c].
                    Observable.just(
                        Change.Thumbnails(
                            (currentState().thumbnails + it.thumbnails).distinct()
                        )
                    )
                }
        )

        changes.add(
            actions.ofType<Action.DeleteThumbnail>()
                .switchMap {
                    // This removes every entry equal to the given thumbnail. If the thumbnail is
                    // absent, an unchanged list is still emitted.
                    Observable.just(
                        Change.Thumbnails(currentState().thumbnails.filter { thumbnail ->
                            thumbnail != it.thumbnail
                        }
                        )
                    )
                }
        )

        changes.add(
            actions.ofType<Action.SelectReason>()
                .switchMap {
                    // Only the selected reason changes. The loaded reasons list is kept.
                    Observable.just(Change.Reason(it.reason))
                }
        )

        changes.add(
            actions.ofType<Action.Submit>()
                .switchMap {
                    // The state is read once at submit time. If no Detail has arrived, goods is
                    // still the empty value set by the initial state or by Loading.
                    val state = currentState()
                    val goods = state.goods
                    val applyCount = it.applyCount
                    applyAfterSale(
                        ApplyAfterSale.Params(
                            orderId = goods.orderId,
                            afterSaleId = state.afterSaleId,
                            type = state.type,
                            applyCount = applyCount,
                            applyAmount = goods.actualAmount,
                            reason = state.reason,
                            description = it.description,
                            resource = state.thumbnails,
                            orderList = listOf(
                                AfterSaleOrderInfo(goods.id, applyCount)
                            )
                        )
                    ).map<Change> {
                        Change.Submitted(it)
                    }.onErrorReturn {
                        Change.Failure(it)
                    }
                }
        )

        // All change streams are handed over in one call, after every stream above has been added.
        commit(changes)
    }

}
