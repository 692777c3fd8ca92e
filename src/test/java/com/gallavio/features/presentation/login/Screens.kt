package com.gallavio.features.presentation.login

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import com.gallavio.R
import com.gallavio.core.utils.CountDownTimer
import com.gallavio.features.data.CaptchaType
import com.gallavio.testing.AppDriver
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers of the login, account and settings tests. */
object Screens {
    /** Like AppDriver.idleUntil, but the looper's clock moves on too (popups that close after a delay, animations). */
    fun passUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean = AppDriver.idleUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    /** Captcha countdowns are app statics: a test starts with none running. */
    fun resetTimers() = CaptchaType.values().forEach { CountDownTimer.get(it).cancel() }

    private var lastTap = 0L

    /** AppDriver.tap, but a view's clicks are throttled for 500 ms (real time, ViewKt.click): taps come that far apart. */
    fun tap(id: Int) {
        Thread.sleep((lastTap + 550 - System.currentTimeMillis()).coerceAtLeast(0))
        AppDriver.tap(id)
        lastTap = System.currentTimeMillis()
    }

    fun type(id: Int, text: String) = (AppDriver.waitFor(id) as EditText).setText(text)

    fun typeCaptcha(code: String) {
        val boxes = AppDriver.waitFor(R.id.verifyCode) as ViewGroup
        code.forEachIndexed { i, c -> (boxes.getChildAt(i) as EditText).setText(c.toString()) }
    }

    /** The class name of the activity [activity] starts next, waiting for it. */
    fun startedNext(activity: Activity): String? {
        passUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity?.component?.className
    }
}
