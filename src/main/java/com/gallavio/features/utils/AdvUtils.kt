package com.gallavio.features.utils

import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus

object AdvUtils {

    fun recordClick(advId: Int) {
        // The second argument tells clicks (2) from exposures (1).
        RxBus.send(Event.AdvStatistics(listOf(advId), 2))
    }

    fun recordExposure(advId: Int) {
        RxBus.send(Event.AdvStatistics(listOf(advId), 1))
    }

    /**
     * Sends all ids in one event.
     */
    fun recordExposure(advIds: List<Int>) {
        RxBus.send(Event.AdvStatistics(advIds, 1))
    }

}
