/*
 * Robolectric tests in which user 1 opens a private chat with user 2 from the message centre,
 * sends a text, an emoji, a picture or a video, and then checks what reached the IM SDK's
 * conversation list. openChatWithUser2 first registers 2 as a recent contact of 1 through the
 * server API, so that a row for 2 exists. It then waits until the chat's input is enabled.
 * sendToUser2 builds on it, and lastMessageToUser2 reads the result back through conversations().
 * Every test signs in as user 1 before it uses these helpers.
 */
package com.gallavio.chat

import android.widget.EditText
import com.gallavio.R
import com.gallavio.features.presentation.chat.ChatFragment
import com.gallavio.message.MessageScreens
import com.gallavio.testing.AppDriver
import com.gallavio.testing.AppDriver.api
import com.gallavio.testing.AppDriver.idleUntil
import com.gallavio.testing.AppDriver.texts
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.app.NotificationManager
import android.content.Context

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PrivateChatTest {
    /**
     * Reads the list through a callback and returns whatever onSuccess has stored by the time the
     * call returns; on an error, or if the callback has not run yet, the empty default comes back.
     */
    private fun conversations(): List<V2TIMConversation> {
        var list: List<V2TIMConversation> = emptyList()
        V2TIMManager.getConversationManager().getConversationList(object : V2TIMValueCallback<List<V2TIMConversation>> {
            override fun onSuccess(t: List<V2TIMConversation>) { list = t }
            override fun onError(code: Int, desc: String) {}
        })
        return list
    }

    /** User 1 opens the chat with user 2 from the message centre's contact row. */
    private fun openChatWithUser2(): ChatFragment {
        // With user 2 as a recent contact of 1, the message centre shows a row for 2, which is
        // then found by its displayed text.
        api("13800000001", "POST rocRecentContact/insert", """{"recUserId":2}""")
        val activity = MessageScreens.open("main/message")
        // On a timeout, the failure message lists every text on the screen; the click goes to the
        // text's parent, which is the whole row.
        assertTrue(texts().toString(), idleUntil { AppDriver.findText("小丑鱼") != null })
        (AppDriver.findText("小丑鱼")!!.parent as android.view.View).performClick()
        assertTrue(idleUntil { MessageScreens.current(activity) is ChatFragment })
        // The same input field is looked up again by sendToUser2 and by the tests, so it must
        // exist before the chat is returned.
        val edit = AppDriver.waitFor(R.id.tuikit_edit) as EditText
        assertTrue("input enabled after the private status", idleUntil { edit.isEnabled })
        return MessageScreens.current(activity) as ChatFragment
    }

    /** ... and sends a text. */
    private fun sendToUser2(text: String) {
        openChatWithUser2()
        (AppDriver.waitFor(R.id.tuikit_edit) as EditText).setText(text)
        AppDriver.tap(R.id.tuikit_send_button)
    }

    /**
     * Null when there is no conversation whose peer is user 2, or when it has no last message.
     */
    private fun lastMessageToUser2() = conversations().firstOrNull { it.userID == "2" }?.lastMessage

    /** An emoji picked from the face panel goes out with the text. */
    @Test
    fun emojiFromTheFacePanelIsSent() {
        AppDriver.signIn("13800000001")
        openChatWithUser2()
        // The first emoji of the face panel: its unicode is what the panel shows and is tapped,
        // and its filter is the text the sent message is expected to carry.
        val emoji = com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager.getEmojiList()[0]
        (AppDriver.waitFor(R.id.tuikit_edit) as EditText).setText("好 ")
        (AppDriver.waitFor(R.id.tuikit_edit) as EditText).setSelection(2)
        // The cursor was set at 2, the end of the two characters "好 ", so the emoji is inserted
        // after them and the expected text is "好 " followed by the emoji's filter.
        AppDriver.tap(R.id.tuikit_face_button)
        AppDriver.findText(emoji.unicode)!!.performClick()
        AppDriver.tap(R.id.tuikit_send_button)
        assertTrue(idleUntil { lastMessageToUser2()?.textElem?.text == "好 " + emoji.filter })
    }

    /** Pictures picked in the app's gallery are sent as image messages. */
    @Test
    fun pictureFromTheGalleryIsSent() {
        AppDriver.signIn("13800000001")
        val chat = openChatWithUser2()
        // A 40×30 JPEG in the cache directory; the nanoTime suffix gives each run a new file name.
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "g1${System.nanoTime()}.jpg")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        // SimpleGallery's answer as the chat gets it
        chat.onActivityResult(com.gallavio.features.data.RequestType.SendByGallery.ordinal, android.app.Activity.RESULT_OK,
            android.content.Intent().putParcelableArrayListExtra(ChatFragment.PARAMS_TO_SEND, arrayListOf(com.gallavio.features.domain.bean.SendMediaInfo.image(file.path))))
        // The result handed to onActivityResult above must end up as an image element in the last
        // message to user 2.
        assertTrue(idleUntil { lastMessageToUser2()?.imageElem != null })
    }

    /** A video picked in the app's gallery whose frames cannot be read still goes out as a video message. */
    @Test
    fun videoWithoutAFrameFromTheGalleryIsSent() {
        AppDriver.signIn("13800000001")
        val chat = openChatWithUser2()
        // Sixteen zero bytes, so no frame can be decoded; only a duration of 1000 ms is registered
        // for the path with Robolectric's shadow retriever.
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "g1${System.nanoTime()}.mp4").apply { writeBytes(ByteArray(16)) }
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file.path, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
        // Delivers the gallery's result straight to the chat, with RequestType.SendByGallery's
        // ordinal as the request code and RESULT_OK.
        chat.onActivityResult(com.gallavio.features.data.RequestType.SendByGallery.ordinal, android.app.Activity.RESULT_OK,
            android.content.Intent().putParcelableArrayListExtra(ChatFragment.PARAMS_TO_SEND, arrayListOf(com.gallavio.features.domain.bean.SendMediaInfo.video(file.path))))
        assertTrue(idleUntil { lastMessageToUser2()?.videoElem != null })
    }

    @Test
    fun textSentInAPrivateChatShowsInItAndInTheConversationList() {
        AppDriver.signIn("13800000001")
        // The nanoTime makes the text unique, so a message from an earlier run cannot satisfy the
        // checks.
        val text = "G1 hello ${System.nanoTime()}"
        sendToUser2(text)
        assertTrue(texts().toString(), idleUntil { text in texts() })
        // If there is no conversation with user 2, the error names the IM user and the ids of the
        // conversations that do exist.
        val conversation = conversations().firstOrNull { it.userID == "2" }
            ?: error("IM user ${V2TIMManager.getInstance().loginUser}, conversations ${conversations().map { it.conversationID }}")
        assertEquals(text, conversation.lastMessage.textElem.text)
        // The message was sent by the signed-in user, so the conversation is expected to count
        // none as unread.
        assertEquals(0, conversation.unreadCount)
    }

    @Test
    fun chatWithPrivateNoticesOffAsksToOpenNotifications() {
        AppDriver.signIn("13800000001")
        // Private-message pushes are turned off on the server, and system notifications are off in
        // the shadow NotificationManager; with both off, sending must show the CHAT notification
        // type's message text.
        api("13800000001", "PUT pushSetting/update", """{"hasPrivateMsg":0}""")
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .setNotificationsEnabled(false)
        sendToUser2("G12 ${System.nanoTime()}")
        val note = RuntimeEnvironment.getApplication().getString(com.gallavio.features.data.NotificationType.CHAT.message)
        assertTrue(texts().toString(), idleUntil { note in texts() })
        // The server setting is turned back on only if the assertion above passed.
        api("13800000001", "PUT pushSetting/update", """{"hasPrivateMsg":1}""")
    }
}
