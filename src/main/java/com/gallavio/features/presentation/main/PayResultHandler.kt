/*
 * Turns an Alipay result into a PayComplete event tagged PayType.AliPlay and sends it on RxBus, so
 * any subscriber can react to the payment outcome.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.features.domain.bean.PayType
import com.gallavio.features.utils.AliPayResultInfo

object PayResultHandler : (AliPayResultInfo) -> Unit {

    override fun invoke(result: AliPayResultInfo) {
        RxBus.send(
            Event.PayComplete(
                PayType.AliPlay,
                result.toPayResult()
            )
        )
    }
}
