package com.gallavio.testing

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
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
        StubServer.start().also { System.setProperty("gallavio.base_url", it.baseUrl()) }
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
    }

    /** Runs the main looper until [done] holds (answers arrive from other threads meanwhile). */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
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

    fun waitFor(id: Int): View = find<View>(id) ?: run {
        idleUntil { find<View>(id) != null }
        find<View>(id) ?: error("no view $id on screen; texts: ${texts()}")
    }

    fun tap(id: Int) = waitFor(id).performClick().also { idleUntil(200) { false } }
}
