package com.gallavio.testing

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.request.target.ViewTarget
import com.gallavio.core.utils.ActivityMonitor
import com.gallavio.features.data.GlobalInterface
import com.gallavio.features.data.GlobalPrefs
import com.gallavio.features.data.StillPrefs
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Drives the app in tests: one backend stand-in for the JVM (the app's base URL points at it), and
 * the main looper run until what a test waits for shows up on screen.
 */
object AppDriver {
    val server: StubServer by lazy {
        StubServer.start().also {
            System.setProperty("gallavio.base_url", it.baseUrl())
            System.setProperty("gallavio.ding_url", it.baseUrl())
            System.setProperty("gallavio.classify_url", it.baseUrl() + stubserver.ClassifyRoutes.ANIMAL)
        }
    }

    /** Call first in every test that does not [signIn]: starts the backend stand-in. */
    fun start() {
        server
    }

    /**
     * Starts the app as a user who agreed to the policy and signed in before (seed users 13800000001/2/3,
     * see stubserver.Store): the token the server hands out is where the app keeps it.
     */
    fun signIn(phone: String = "13800000001") {
        start()
        val context: Context = RuntimeEnvironment.getApplication()
        StillPrefs(context).agreePolicy()
        GlobalPrefs(context).writeSync(GlobalInterface.Impl.KEY_TOKEN, server.signIn(phone)!!)
        newProcess()
    }

    /**
     * Calls the backend stand-in as the seed user of [phone] would from another device: [route] as
     * "METHOD path?query", [json] the body; the answer's envelope.
     */
    fun api(phone: String, route: String, json: String? = null): String {
        val (method, path) = route.split(" ", limit = 2)
        val c = java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", server.signIn(phone))
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    /** Runs the main looper until [done] holds (answers arrive from other threads meanwhile; its clock follows the wait). */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        // Glide lets its view tag id be set (RocApplication.initializeLibs) only before its first
        // request in the process; every test starts a new application in the same JVM.
        ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce").apply { isAccessible = true }.setBoolean(null, false)
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // the main looper's clock moves on as the test waits, so delayed tasks and animations run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Every view of every window on screen (activities, dialogs, popups). */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    fun views(root: View = windows().last()): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun texts(): List<String> = windows().flatMap { views(it) }.filter { it.isShown }
        .mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotBlank) }

    /** The shown view with [id] in the top-most window that has one. */
    fun <T : View> find(id: Int): T? = windows().asReversed().firstNotNullOfOrNull { w ->
        views(w).firstOrNull { it.id == id && it.isShown }
    } as T?

    fun findText(text: String): TextView? = windows().asReversed().firstNotNullOfOrNull { w ->
        views(w).firstOrNull { it.isShown && it is TextView && it.text?.toString() == text }
    } as TextView?

    /**
     * [v] is seen: shown and, brought into view, laid out with a width and height that its parents do not cut off (a
     * list or pager left with no room, a button with no word fails). Inside a list the row holding [v] is what must be seen.
     */
    fun laidOut(v: View?): Boolean {
        if (v == null || !v.isShown) return false
        var row: View = v
        while (row.parent !is RecyclerView && row.parent is View) row = row.parent as View
        val seen = if (row.parent is RecyclerView) row else v
        seen.requestRectangleOnScreen(android.graphics.Rect(0, 0, seen.width, seen.height), true)
        val shown = android.graphics.Rect()
        val min = (16 * seen.resources.displayMetrics.density).toInt()
        return seen.height > 0 && seen.width > 0 && v.width > 0 && v.height > 0 && seen.getGlobalVisibleRect(shown) &&
            shown.height() >= minOf(seen.height, min) && shown.width() >= minOf(seen.width, min)
    }

    /** The shown TextView reading [text] inside [root] (a screen's own view, not those under it). */
    fun textIn(root: View?, text: String): TextView? =
        root?.let { views(it) }?.firstOrNull { it.isShown && it is TextView && it.text?.toString() == text } as TextView?

    fun waitFor(id: Int): View = find<View>(id) ?: run {
        idleUntil { find<View>(id) != null }
        find<View>(id) ?: error("no view $id on screen; texts: ${texts()}")
    }

    fun tap(id: Int) = waitFor(id).performClick().also { idleUntil(200) { false } }

    /** A finger's [actions] (a tap: down, up) at the centre of [v], sent through its window's root: they reach what a person touches there. */
    fun finger(v: View, actions: List<Int> = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val now = android.os.SystemClock.uptimeMillis()
        actions.forEach { v.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, it, at[0] + v.width / 2f, at[1] + v.height / 2f, 0)) }
    }

    /** Recreates [activity] as the system does on a rotation (new fragments, given their saved state); the new activity once resumed. */
    fun <T : Activity> recreate(activity: T): T {
        activity.recreate()
        idleUntil { ActivityMonitor.current.let { it != null && it !== activity } }
        @Suppress("UNCHECKED_CAST") return ActivityMonitor.current as T
    }

    /** Like [signIn], for a number registered now if unknown (a user who never chose anything). */
    fun signUp(phone: String) {
        val context: Context = RuntimeEnvironment.getApplication()
        StillPrefs(context).agreePolicy()
        GlobalPrefs(context).writeSync(GlobalInterface.Impl.KEY_TOKEN, server.signUp(phone))
        newProcess()
    }

    /** Each test starts the app as a new process would: Glide's once-a-process tag id may be set again. */
    private fun newProcess() = com.bumptech.glide.request.target.ViewTarget::class.java
        .getDeclaredField("isTagUsedAtLeastOnce").run { isAccessible = true; setBoolean(null, false) }
}
