/*
 * Wraps each count in an Event.PayOrdersCount and sends it on RxBus to any subscriber.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus

/**
 * 发送未支付订单数量事件
 */
object PayOrdersCountSender : (Int) -> Unit {

    override fun invoke(count: Int) {
        RxBus.send(Event.PayOrdersCount(count))
    }

}
