/*
 * Runs registered callbacks once per second on the main thread, aligned to whole seconds of
 * uptime. start runs the ticker at once, and the ticker then reposts itself. stop removes the
 * pending post but keeps the callbacks. Adding a new callback while stopped restarts ticking.
 */
package com.gallavio.core.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean

object CountDownTicker {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var stopTicking = AtomicBoolean(true)
    private val ticker: Runnable =
        object : Runnable {
            override fun run() {
                if (stopTicking.get()) {
                    return
                }
                onTick()
                val uptimeMillis = SystemClock.uptimeMillis()
                // Rounds up to the next whole second: at uptime 12,345 the next tick is at 13,000,
                // and at exactly 13,000 it is 14,000.
                val nextTickUptimeMills =
                    uptimeMillis + (1000 - uptimeMillis % 1000)
                // Drops any earlier pending tick so only one repost is queued, even after repeated
                // start calls.
                handler.removeCallbacksAndMessages(null)
                handler.postAtTime(this, nextTickUptimeMills)
            }
        }
    /**
     * Soft references: a cleared referent is skipped in onTick, but its entry stays in the list
     * until clear.
     */
    private val callbacks: MutableList<SoftReference<Callback>> by lazy { ArrayList() }

    fun start() {
        stopTicking.set(false)
        ticker.run()
    }

    fun stop() {
        stopTicking.set(true)
        handler.removeCallbacksAndMessages(null)
    }

    fun addCallback(callback: Callback) {
        // Duplicates are detected by equals on the referent, so adding the same callback twice
        // keeps one entry and does not restart ticking.
        val any = callbacks.find { it.get() == callback }
        if (any != null) return
        if (stopTicking.get()) {
            start()
        }
        callbacks.add(SoftReference(callback))
    }

    fun removeCallback(callback: Callback) {
        val find = callbacks.find { it.get() == callback }
        find?.let { callbacks.remove(it) }
    }

    fun clear() {
        callbacks.clear()
    }

    private fun onTick() {
        callbacks.forEach {
            it.get()?.onTick()
        }
    }

    interface Callback {
        fun onTick()
    }
}
