/*
 * Reports ad clicks and exposures by posting an AdvStatistics event on RxBus. The single-id
 * overloads wrap the id in a one-element list, so all three send the same event shape.
 */
package com.gallavio.features.utils

import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.features.domain.bean.AdvStatisticsInfo

object AdvUtils {

    fun recordClick(advId: Int) {
        RxBus.send(Event.AdvStatistics(listOf(advId), AdvStatisticsInfo.STATISTICS_TYPE_CLICK))
    }

    fun recordExposure(advId: Int) {
        RxBus.send(Event.AdvStatistics(listOf(advId), AdvStatisticsInfo.STATISTICS_TYPE_EXPOSURE))
    }

    fun recordExposure(advIds: List<Int>) {
        RxBus.send(Event.AdvStatistics(advIds, AdvStatisticsInfo.STATISTICS_TYPE_EXPOSURE))
    }

}
