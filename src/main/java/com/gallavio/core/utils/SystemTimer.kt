package com.gallavio.core.utils

import android.os.SystemClock

object SystemTimer {
    /**
     * 服务器时间，单位秒
     */
    private var serverTime: Long = 0
    private var systemClockTime: Long = 0

    fun setServerTime(timeS: Long) {
        serverTime = timeS
        // uptimeMillis pauses in deep sleep, so time spent asleep is not counted. Until this is
        // set, the result is seconds of uptime.
        systemClockTime = SystemClock.uptimeMillis()
    }

    fun getCurrentTimeSeconds(): Long {
        // Integer division drops partial seconds: 1000 plus 2500 ms elapsed gives 1002.
        return serverTime + (SystemClock.uptimeMillis() - systemClockTime) / 1000
    }
}
