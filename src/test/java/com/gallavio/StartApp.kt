/*
 * Robolectric drives the app through its first screens. Each step waits by stepping the main
 * looper in 16 ms slices until a condition holds, finds views in the topmost window, and builds
 * the next activity from the intent the previous one started. Frames are paused so they advance
 * only with the looper clock that pass steps.
 */
package com.gallavio

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.gallavio.features.presentation.splash.SplashActivity
import com.gallavio.testing.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * The start command (README): the backend stand-in, then the app from its launcher as on a first
 * start. The policy popup is agreed, the user logs in with the SMS code the server sent, and the
 * main screen opens. Each screen's activity, fragments and texts are printed; the main screen is
 * written to target/start.png.
 *
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Set by the gallavio.phone system property, with a default; the server's code for this number
     * is read back later.
     */
    private val phone = System.getProperty("gallavio.phone", "13800000001")

    @Test
    fun start() {
        AppDriver.start()
        println("Backend stand-in: " + AppDriver.server.baseUrl())
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor(R.id.submitButton)
        show(splash)

        tap(R.id.submitButton)
        val login = next(splash)
        show(login)

        (waitFor(R.id.phoneNumber) as EditText).setText(phone)
        (waitFor(R.id.checkbox) as CheckBox).isChecked = true
        tap(R.id.verifyButton)
        // Read from the server side, in place of the SMS the user would get.
        val code = AppDriver.server.lastCaptcha(phone)
        println("SMS code sent to $phone: $code")
        val boxes = waitFor(R.id.verifyCode) as ViewGroup
        // One digit per box: digit i goes into child i of the code view, so the code must be no
        // longer than the boxes.
        code.forEachIndexed { i, c -> (boxes.getChildAt(i) as EditText).setText(c.toString()) }

        val main = next(login)
        // Runs the full 3 s with no condition, letting the main screen load before it is printed
        // and drawn.
        pass(3000) { false }
        show(main)
        val png = File("target/start.png")
        png.outputStream().use { screenshot(main).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen written to " + png.absolutePath)
    }

    /**
     * Steps the looper 16 ms, checks done, sleeps 5 ms, and repeats until done or timeoutMs of
     * wall time; returns whether done held.
     */
    private fun pass(timeoutMs: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return true
            Thread.sleep(5)
        }
        return false
    }

    /**
     * Looks in the windows from the last one, and in each takes the last shown view with the id,
     * so a dialog over an activity wins.
     */
    private fun find(id: Int): View? = AppDriver.windows().asReversed().firstNotNullOfOrNull { w ->
        AppDriver.views(w).lastOrNull { it.id == id && it.isShown }
    }

    private fun waitFor(id: Int): View {
        pass(10_000) { find(id) != null }
        // Fails with the texts on screen, so the error shows what was there instead.
        return find(id) ?: error("not on screen: " + AppDriver.texts())
    }

    private fun tap(id: Int) {
        // Clicks are throttled to one in 500 ms (ViewKt.click).
        Thread.sleep(550)
        waitFor(id).performClick()
        // Lets the click's work run for 300 ms.
        pass(300) { false }
    }

    /** The activity [from] started, created as Android would. */
    private fun next(from: Activity): Activity {
        // Waits up to 15 s; peek leaves the intent queued for the next line to take.
        pass(15_000) { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity ?: error("nothing started from $from: " + AppDriver.texts())
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // Robolectric does not launch started activities itself, so setup brings this one to
        // resumed and visible, then 1 s is idled.
        return Robolectric.buildActivity(type, intent).setup().get().also { pass(1000) { false } }
    }

    private fun show(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        (activity as? FragmentActivity)?.let { a ->
            fun names(fm: androidx.fragment.app.FragmentManager): List<String> =
                fm.fragments.filter { it.isVisible }.map { f -> f.javaClass.simpleName + names(f.childFragmentManager).let { if (it.isEmpty()) "" else it.toString() } }
            // Prints the visible fragments, each followed by its visible children, e.g.
            // MainFragment[HomeFragment].
            println("   fragments: " + names(a.supportFragmentManager))
        }
        println("   texts: " + AppDriver.texts())
    }

    private fun screenshot(activity: Activity): Bitmap {
        val root = activity.window.decorView
        // At least 1 px per side, since createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }
}
