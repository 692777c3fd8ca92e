package com.gallavio.post

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.testing.AppDriver
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Feed and production tests. The feeds keep animating (count-downs, loading dots, banners), so the
 * choreographer is paused and time moves on by frames ([until]) instead of idling to an empty queue;
 * the backend stand-in is asked directly as another session of a user; cards are found by scrolling.
 */
object FeedKit {
    /** MainActivity of a signed-in user ([intent] extras as a launch passes them). */
    fun main(phone: String, intent: Intent? = null): MainActivity {
        AppDriver.signIn(phone)
        ShadowChoreographer.setPaused(true)
        return (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().get()
    }

    /**
     * Call after each test that used [main]: the choreographer and Glide's "tag id in use" flag are
     * shared by the tests of the JVM (RocApplication sets Glide's tag id again in the next test,
     * which Glide refuses once any image was requested).
     */
    fun done() {
        ShadowChoreographer.setPaused(false)
        com.bumptech.glide.request.target.ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce")
            .apply { isAccessible = true }.setBoolean(null, false)
    }

    /** Runs frames of 16 ms until [done] holds (false after [timeoutMs] of real time). */
    fun until(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return true
            Thread.sleep(5)
        }
        return false
    }

    /** Clicks the view [id] (the app's clicks let one through each 500 ms of real time). */
    fun tap(id: Int) {
        until { AppDriver.find<View>(id) != null }
        (AppDriver.find<View>(id) ?: error("no view $id; texts: ${AppDriver.texts()}")).performClick()
        until(600) { false }
    }

    /** Shows [text], scrolling the lists on screen down to it. */
    fun show(text: String, timeoutMs: Long = 10_000): View? {
        var found: View? = null
        until(timeoutMs) {
            found = AppDriver.findText(text)
            if (found == null) AppDriver.windows().flatMap { AppDriver.views(it) }.filterIsInstance<RecyclerView>()
                .filter { it.isShown && it.canScrollVertically(1) }.forEach { it.scrollBy(0, it.height / 2 + 1) }
            found != null
        }
        return found
    }

    /** Taps the list item that shows [text]. */
    fun tapCard(text: String) {
        var v: View = show(text) ?: error("no card $text; texts: ${AppDriver.texts()}")
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        until(600) { false }
    }

    /** The text of the last toast (the app's toasts are a custom view). */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view
        ?.findViewById<android.widget.TextView>(com.gallavio.R.id.content)?.text?.toString()

    /** [method] [path] as the user of [phone]; the answer's `result`. */
    fun api(phone: String, method: String, path: String, body: String? = null): JsonElement {
        val token = AppDriver.server.signIn(phone)!!
        val c = URL(AppDriver.server.baseUrl().trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", token)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.get("result") ?: com.google.gson.JsonNull.INSTANCE
    }

    /** A 1x1 PNG put in the stand-in's object storage; its key (the app shows it from the server). */
    fun upload(): String {
        val key = "image/test/${System.nanoTime()}.png"
        val c = URL(AppDriver.server.baseUrl().trimEnd('/') + "/oss/roc-world/" + key).openConnection() as HttpURLConnection
        c.requestMethod = "PUT"
        c.doOutput = true
        c.outputStream.use { it.write(java.util.Base64.getDecoder().decode(PNG)) }
        check(c.responseCode == 200)
        return key
    }

    private const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="

    /** A new public image production of [phone]'s user titled [title] (its picture uploaded first); its id. */
    fun publish(phone: String, title: String, description: String = title): Int = upload().let { key ->
        api(phone, "POST", "rocMyProduction/saveMyProduction",
            """{"fishCircleId":1,"productionType":2,"visualRange":1,"titile":"$title","description":"$description",
               "myProductionRes":[{"resUrl":"$key","hasCover":1,"hasVideo":0}]}""")
            .asJsonObject.get("id").asInt
    }

    fun production(phone: String, id: Int): JsonObject =
        api(phone, "GET", "rocMyProduction/qryMyProductionVideoCommentById?id=$id").asJsonObject
}
