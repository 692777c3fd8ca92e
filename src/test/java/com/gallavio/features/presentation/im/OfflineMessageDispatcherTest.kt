/*
 * Checks how OfflineMessageDispatcher.parseOfflineMessage reads the "ext" JSON of a push Intent.
 * chatType 2 is a group chat and 1 a private chat, while an unusable extra gives null.
 */
package com.gallavio.features.presentation.im

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineMessageDispatcherTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A null ext leaves the extra out of the Intent.
     */
    private fun push(ext: String?) = Intent().apply { ext?.let { putExtra("ext", it) } }

    @Test
    fun pushTellsGroupFromPrivateChat() {
        // 2 is a group; the sender is kept as given.
        val group = OfflineMessageDispatcher.parseOfflineMessage(context, push("""{"chatType":2,"sender":"group_42"}"""))!!
        assertTrue(group.isGroup)
        assertEquals("group_42", group.sender)

        // 1 is private, and faceUrl is carried over.
        val private = OfflineMessageDispatcher.parseOfflineMessage(context, push("""{"chatType":1,"sender":"user_7","faceUrl":"http://a/b.png"}"""))!!
        assertFalse(private.isGroup)
        assertEquals("http://a/b.png", private.faceUrl)
    }

    @Test
    fun noReadablePushGivesNoChat() {
        // No extra, text that is not JSON, and JSON without a sender all give null.
        assertNull(OfflineMessageDispatcher.parseOfflineMessage(context, push(null)))
        assertNull(OfflineMessageDispatcher.parseOfflineMessage(context, push("not json")))
        assertNull(OfflineMessageDispatcher.parseOfflineMessage(context, push("""{"chatType":1}""")))
    }
}
