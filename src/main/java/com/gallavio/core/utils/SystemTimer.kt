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
        // elapsedRealtime keeps counting in deep sleep, so time spent asleep is counted. Until this is
        // set, the result is seconds since boot.
        systemClockTime = SystemClock.elapsedRealtime()
    }

    fun getCurrentTimeSeconds(): Long {
        // Integer division drops partial seconds: 1000 plus 2500 ms elapsed gives 1002.
        return serverTime + (SystemClock.elapsedRealtime() - systemClockTime) / 1000
    }
}
