package com.gallavio.core.utils

import android.os.Handler
import android.os.Message
import android.os.SystemClock
import com.gallavio.features.data.CaptchaType
import java.lang.ref.SoftReference

/**
 * Schedule a countdown until a time in the future, with
 * regular notifications on intervals along the way.
 *
 * The calls to [cancel] and [start] all happen synchronously.
 *
 * @param mMillisInFuture The number of millis in the future from the call
 * to [start] until the countdown is done and [onFinish]
 * is called.
 * @param mCountdownInterval The interval along the way to receive
 * [onTick] callbacks.
 */
class CountDownTimer(private val mMillisInFuture: Long = 60000, private val mCountdownInterval: Long = 1000) {

    interface Callback {
        /**
         * Callback fired on regular interval.
         *
         * @param millisUntilFinished The amount of time until finished.
         */
        fun onTick(millisUntilFinished: Long)

        /**
         * Callback fired when the time is up.
         */
        fun onFinish()
    }

    /**
     * Checked in handleMessage so a message already queued before cancel() does nothing.
     */
    private var mCancelled = false

    /**
     * Cancel the countdown.
     */
    @Synchronized
    fun cancel() {
        mCancelled = true
        // With the stop time at 0, millisLeft() goes negative until the next start().
        mStopTimeInFuture = 0
        mHandler.removeMessages(MSG)
    }

    /**
     * Start the countdown.
     */
    @Synchronized
    fun start(): CountDownTimer {
        mCancelled = false
        // A zero or negative duration finishes immediately without any tick.
        if (mMillisInFuture <= 0) {
            onFinish()
            return this
        }
        // elapsedRealtime keeps counting during deep sleep, so the deadline is wall-duration
        // based.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture
        mHandler.removeMessages(MSG)
        mHandler.sendMessage(mHandler.obtainMessage(MSG))
        return this
    }

    // countdown終わった時刻
    private var mStopTimeInFuture: Long = 0

    fun addCallback(callback: Callback) {
        mCallbacks.add(SoftReference(callback))
    }

    fun onTick(millisUntilFinished: Long) {
        mCallbacks.forEach {
            it.get()?.onTick(millisUntilFinished)
        }
    }

    /**
     * Clears the deadline and pending messages, so this also ends a countdown when called
     * directly.
     */
    fun onFinish() {
        mCallbacks.forEach {
            it.get()?.onFinish()
        }
        mStopTimeInFuture = 0
        mHandler.removeMessages(MSG)
    }

    private val mCallbacks = mutableListOf<SoftReference<Callback>>()

    fun removeCallbacks(callback: Callback) {
        val first = mCallbacks.find { it.get() == callback }
        first?.let { mCallbacks.remove(it) }
    }

    /**
     * This is negative when not running, because a stop time of 0 gives minus the current
     * elapsedRealtime.
     */
    fun millisLeft() = mStopTimeInFuture - SystemClock.elapsedRealtime()

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the timer must be
     * created on a Looper thread.
     */
    private val mHandler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                synchronized(this@CountDownTimer) {
                    if (mCancelled) {
                        return
                    }
                    val millisLeft = millisLeft()
                    if (millisLeft <= 0) {
                        onFinish()
                    } else {
                        val lastTickStart = SystemClock.elapsedRealtime()
                        onTick(millisLeft)

                        // take into account user's onTick taking time to execute
                        val lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart

                        var next: Long
                        if (millisLeft < mCountdownInterval) {
                            // The last partial interval waits exactly the remainder. With 400 ms
                            // left and a 30 ms tick, the next tick comes in 370 ms; it is clamped
                            // at 0.
                            next = millisLeft - lastTickDuration
                            if (next < 0) {
                                next = 0
                            }
                        } else {
                            next = mCountdownInterval - lastTickDuration
                            // special case: user's onTick took more than interval to
                            // complete, skip to next interval
                            while (next < 0) {
                                // With a 1000 ms interval and a 2500 ms tick, next goes -1500,
                                // then -500, then 500.
                                next += mCountdownInterval
                            }
                        }

                        sendMessageDelayed(obtainMessage(MSG), next)
                    }
                }
            }
        }

    companion object {
        private const val MSG = 1
        /**
         * One shared timer per CaptchaType, created on first use with the defaults of 60 s and 1 s
         * ticks.
         */
        private val instants = HashMap<CaptchaType, CountDownTimer>()
        fun get(key: CaptchaType): CountDownTimer {
            var timer = instants[key]
            if (timer == null) {
                timer = CountDownTimer()
                instants[key] = timer
            }
            return timer
        }
    }


}
