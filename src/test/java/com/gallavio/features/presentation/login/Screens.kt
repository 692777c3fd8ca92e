package com.gallavio.features.presentation.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.gallavio.R
import com.gallavio.core.utils.CountDownTimer
import com.gallavio.features.data.CaptchaType
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.testing.AppDriver
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Helpers of the login, account and settings tests. Screens keep animating (loading dots, banners,
 * count-downs), so time moves on by frames of 16 ms instead of idling the looper to an empty queue.
 */
object Screens {
    fun passUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return true
            Thread.sleep(5)
        }
        return false
    }

    /** Captcha countdowns are app statics: a test starts with none running. */
    fun resetTimers() = CaptchaType.values().forEach { CountDownTimer.get(it).cancel() }

    /** MainActivity of the signed-in seed user [phone]. */
    fun main(phone: String): MainActivity {
        AppDriver.signIn(phone)
        ShadowChoreographer.setPaused(true)
        // The main screen treats the user as a visitor until it has fetched the signed-in user.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .also { main -> passUntil { !main.remote.userInfo.isEmpty() } }
    }

    /** The shown view with [id] in the top-most window that has one, the last added (the newest screen) first. */
    fun find(id: Int): View? = AppDriver.windows().asReversed().firstNotNullOfOrNull { w ->
        AppDriver.views(w).lastOrNull { it.id == id && it.isShown }
    }

    /** Undoes [main]'s paused choreographer (a static of the test JVM): run it after each test that called [main]. */
    fun done() {
        ShadowChoreographer.setPaused(false)
        resetTimers()
    }

    fun waitFor(id: Int): View {
        passUntil { find(id) != null }
        return find(id) ?: error("no view $id on screen; texts: ${AppDriver.texts()}")
    }

    private var lastTap = 0L

    /** A view's clicks are throttled for 500 ms (real time, ViewKt.click): taps come that far apart. */
    fun tap(id: Int) {
        val view = waitFor(id)
        Thread.sleep((lastTap + 550 - System.currentTimeMillis()).coerceAtLeast(0))
        view.performClick()
        lastTap = System.currentTimeMillis()
        passUntil(200) { false }
    }

    fun type(id: Int, text: String) = (waitFor(id) as EditText).setText(text)

    fun typeCaptcha(code: String) {
        val boxes = waitFor(R.id.verifyCode) as ViewGroup
        code.forEachIndexed { i, c -> (boxes.getChildAt(i) as EditText).setText(c.toString()) }
    }

    fun showsText(text: String) = passUntil { AppDriver.texts().any { it.contains(text) } }
        .also { if (!it) println("TEXTS " + AppDriver.texts()) }

    /** [method] [path] with a JSON [body], as another session of the user of [token]; the answer's envelope. */
    fun api(method: String, path: String, body: String? = null, token: String? = null): com.google.gson.JsonObject {
        val c = java.net.URL(AppDriver.server.baseUrl().trimEnd('/') + "/" + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return com.google.gson.JsonParser.parseString(text).asJsonObject
    }

    /** A number the store does not know yet, registered by a captcha login. */
    fun newUser(): String {
        val phone = "137" + (10_000_000 + kotlin.random.Random.nextInt(89_999_999))
        api("GET", "user/getCaptcha?mobile=$phone&areaCode=86&operation=LOGIN")
        api("POST", "user/userLogin", """{"mobile":"$phone","captcha":"${AppDriver.server.lastCaptcha(phone)}"}""")
        return phone
    }

    /** The text of the last toast (the app's toasts are a custom view, ToastUtils). */
    fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view
        ?.findViewById<android.widget.TextView>(R.id.content)?.text?.toString()

    /** The class name of the activity [activity] starts next, waiting for it. */
    fun startedNext(activity: Activity): String? {
        passUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity?.component?.className
    }
}
