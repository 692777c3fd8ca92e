/*
 * Turns a checkout request into a single repository call chosen by the order type, with each
 * branch building the request body its endpoint takes. Most types read only the first entry of
 * items, while cart and normal orders send every entry as a goods list. Whatever the repository
 * returns is then copied with the caller's payType in place of its own. Any type without its own
 * branch throws instead of calling the repository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.OrderSubmitItem
import com.gallavio.features.domain.bean.PayType
import com.gallavio.features.domain.bean.SubmitCartGoodsInfo
import com.gallavio.features.domain.bean.SubmitCartOrderInfo
import com.gallavio.features.domain.bean.SubmitGroupOrderInfo
import com.gallavio.features.domain.bean.SubmitLotteryOrderInfo
import com.gallavio.features.domain.bean.SubmitOrderInfo
import com.gallavio.features.domain.bean.SubmitOrderResultInfo
import com.gallavio.features.domain.bean.SubmitOrderType
import com.gallavio.features.domain.bean.SubmitReservationOrderInfo
import com.gallavio.features.domain.bean.SubmitSpikeOrderInfo

import javax.inject.Inject

class SubmitOrder @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<SubmitOrderResultInfo, SubmitOrder.Params>() {

    override fun run(params: Params): SubmitOrderResultInfo {
        // The first item is read before the type is checked, so an empty items list throws
        // IndexOutOfBoundsException here, even for cart and normal orders, which later use the
        // whole list.
        val item = params.items[0]
        // Each branch yields a SubmitOrderResultInfo, and the copy after the when replaces its
        // payType with params.payType. For example, a credit order never sends a pay type, yet its
        // result still carries the one the caller chose.
        return when (params.type) {
            SubmitOrderType.CREDIT -> {
                // Credit orders send the item count as skuNumber but no pay type.
                repository.submitOrder(SubmitOrderInfo(
                    goodsId = item.goodsId,
                    skuId = item.skuId,
                    skuNumber = item.goodsCount,
                    addrId = params.addrId,
                    orderRemark = params.note
                ))
            }
            // Lottery orders send skuId as lotteryId. No count, pay type
            // or coupon is sent.
            SubmitOrderType.LOTTERY -> {
                repository.submitLotteryOrder(SubmitLotteryOrderInfo(
                    goodsId = item.goodsId,
                    lotteryId = item.skuId,
                    addrId = params.addrId,
                    orderRemark = params.note
                ))
            }
            SubmitOrderType.GROUP -> {
                // Group orders add the item's purchaseType and groupId, with both enum-like fields
                // sent by their value.
                repository.submitGroupOrder(SubmitGroupOrderInfo(
                    goodsId = item.goodsId,
                    skuId = item.skuId,
                    skuNumber = item.goodsCount,
                    addrId = params.addrId,
                    purchaseType = item.purchaseType.value,
                    groupId = item.groupId,
                    payType = params.payType.value,
                    orderRemark = params.note
                ))
            }
            SubmitOrderType.SPIKE -> {
                // Spike orders are the only single-item type that sends the coupon, plus the
                // item's activityId.
                repository.submitSpikeOrder(SubmitSpikeOrderInfo(
                    goodsId = item.goodsId,
                    skuId = item.skuId,
                    skuNumber = item.goodsCount,
                    addrId = params.addrId,
                    couponId = params.couponId,
                    activityId = item.activityId,
                    payType = params.payType.value,
                    orderRemark = params.note
                ))
            }
            SubmitOrderType.RESERVATION -> {
                // Reservation orders send activityId and pay type but no coupon.
                repository.submitReservationOrder(SubmitReservationOrderInfo(
                    goodsId = item.goodsId,
                    skuId = item.skuId,
                    skuNumber = item.goodsCount,
                    addrId = params.addrId,
                    activityId = item.activityId,
                    payType = params.payType.value,
                    orderRemark = params.note
                ))
            }
            // Cart and normal orders share one endpoint, and submitSource, taken from the type,
            // tells them apart on the request.
            SubmitOrderType.CART, SubmitOrderType.NORMAL -> {
                repository.submitCartOrder(SubmitCartOrderInfo(
                    submitSource = params.type.submitSource,
                    addrId = params.addrId,
                    orderRemark = params.note,
                    payType = params.payType.value,
                    couponId = params.couponId,
                    goodsList = params.items.map {
                        // These are positional arguments, so their order must stay goodsId, skuId,
                        // goodsCount, activityId to match SubmitCartGoodsInfo.
                        SubmitCartGoodsInfo(
                            it.goodsId, it.skuId, it.goodsCount, it.activityId
                        )
                    }
                ))
            }
            else -> {
                // Any other SubmitOrderType lands here, and its name goes into the message.
                throw IllegalArgumentException("Not support ${params.type}")
            }
        }.copy(payType = params.payType)
    }

    /**
     * In every branch, note is sent as orderRemark. couponId is used only
     * by spike, cart and normal orders.
     */
    data class Params(
        val addrId: Int,
        val note: String,
        val payType: PayType,
        val type: SubmitOrderType,
        val couponId: Int,
        val items: List<OrderSubmitItem>
    )

}
