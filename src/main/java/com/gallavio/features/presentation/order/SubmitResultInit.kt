/*
 * Creates the observable submit result for OrderSubmitFragment, starting from
 * SubmitOrderResultInfo.empty(). Each change refreshes the pay status with PAY_SUBMITTED. Routing
 * happens only when the order id differs from the previous value, so setting a result with the
 * same id again does not restart payment or navigate twice. B2C orders that need payment hand off
 * to the host activity's third-party pay, and B2C orders without payment go to the submit result
 * screen. Every other goods type opens the success screen.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.data.OrderGoodsType
import com.gallavio.features.domain.bean.SubmitOrderResultInfo
import com.gallavio.features.utils.IThirdPartPay

internal class SubmitResultInit(private val fragment: OrderSubmitFragment) :
    () -> ObservableData<SubmitOrderResultInfo> {

    override fun invoke(): ObservableData<SubmitOrderResultInfo> {
        return ObservableData(SubmitOrderResultInfo.empty())
            .withChangedAction { new, old ->
                fragment.notifyPayStatus(Payloads.PAY_SUBMITTED)

                if (new.orderId != old.orderId) {
                    when (fragment.goodsType) {
                        OrderGoodsType.B2C -> {
                            if (new.payInfo.needPay) {
                                val activity = fragment.requireActivity()

                                // If the host activity does not implement IThirdPartPay, nothing
                                // happens beyond the status refresh.
                                if (activity is IThirdPartPay) {
                                    activity.startPay(fragment.selectedPayType.value, new.payInfo)
                                }
                            } else {
                                fragment.toOrderSubmitResult(new.orderId)
                            }
                        }

                        else -> {
                            // The pay amount is passed as totalCredits through toInt(), and
                            // popupTo keeps its default route.
                            fragment.navigator.toFragment(
                                fragment,
                                "order/submit/success",
                                OrderSubmitSuccessFragment.arguments(
                                    new.orderId,
                                    fragment.goodsType,
                                    fragment.payAmount.toInt()
                                )
                            )
                        }
                    }
                }
            }
    }
}
