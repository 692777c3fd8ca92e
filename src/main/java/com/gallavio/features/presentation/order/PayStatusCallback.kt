/*
 * Handles the result of an order payment. Success moves to the submit result page. Failure shows a
 * popup whose confirm action dismisses it and then opens the order detail. Afterwards it sends a
 * Umeng analytics event chosen by order type and, for group orders, by purchase type.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.PurchaseType
import com.gallavio.features.domain.bean.SubmitOrderType

internal class PayStatusCallback(private val fragment: OrderSubmitFragment, private val orderId: Int)
    : (Boolean) -> Unit {

    override fun invoke(paid: Boolean) {
        if (paid) {
            fragment.toOrderSubmitResult(orderId)
        } else {
            fragment.payFailedPopup.withConfirmAction {
                // Navigation to the order detail waits until the popup has finished dismissing.
                it.dismissWith {
                    fragment.toOrderDetail(orderId)
                }
            }.showPopupWindow()
        }

        // Events go out for both outcomes, and other order or purchase types send nothing. For
        // example, a SPIKE order with paid false sends PaySpikeOrderFailed.
        when (fragment.type) {
            SubmitOrderType.GROUP -> when (fragment.purchaseType) {
                PurchaseType.SINGLE -> { if (paid) {
                        UmengUtils.send(fragment.requireContext(), UEvent.PaySingleBuySuccess)
                    } else {
                        UmengUtils.send(fragment.requireContext(), UEvent.PaySingleBuyFailed)
                    }
                }
                PurchaseType.JOIN_GROUP, PurchaseType.CREATE_GROUP -> if (paid) {
                        UmengUtils.send(fragment.requireContext(), UEvent.PayGroupBuySuccess)
                    } else {
                        UmengUtils.send(fragment.requireContext(), UEvent.PayGroupBuyFailed)
                    }
                else -> {}
            }
            SubmitOrderType.SPIKE -> if (paid) {
                    UmengUtils.send(fragment.requireContext(), UEvent.PaySpikeOrderSuccess)
                } else {
                    UmengUtils.send(fragment.requireContext(), UEvent.PaySpikeOrderFailed)
                }
            else -> {}
        }
    }
}
