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
    private fun conversations(): List<V2TIMConversation> {
        var list: List<V2TIMConversation> = emptyList()
        V2TIMManager.getConversationManager().getConversationList(object : V2TIMValueCallback<List<V2TIMConversation>> {
            override fun onSuccess(t: List<V2TIMConversation>) { list = t }
            override fun onError(code: Int, desc: String) {}
        })
        return list
    }

    /** User 1 opens the chat with user 2 from the message centre's contact row and sends a text. */
    private fun sendToUser2(text: String) {
        api("13800000001", "POST rocRecentContact/insert", """{"recUserId":2}""")
        val activity = MessageScreens.open("main/message")
        assertTrue(texts().toString(), idleUntil { AppDriver.findText("小丑鱼") != null })
        (AppDriver.findText("小丑鱼")!!.parent as android.view.View).performClick()
        assertTrue(idleUntil { MessageScreens.current(activity) is ChatFragment })
        val edit = AppDriver.waitFor(R.id.tuikit_edit) as EditText
        assertTrue("input enabled after the private status", idleUntil { edit.isEnabled })
        edit.setText(text)
        AppDriver.tap(R.id.tuikit_send_button)
    }

    @Test
    fun textSentInAPrivateChatShowsInItAndInTheConversationList() {
        AppDriver.signIn("13800000001")
        val text = "G1 hello ${System.nanoTime()}"
        sendToUser2(text)
        assertTrue(texts().toString(), idleUntil { text in texts() })
        val conversation = conversations().firstOrNull { it.userID == "2" }
            ?: error("IM user ${V2TIMManager.getInstance().loginUser}, conversations ${conversations().map { it.conversationID }}")
        assertEquals(text, conversation.lastMessage.textElem.text)
        assertEquals(0, conversation.unreadCount)
    }

    @Test
    fun chatWithPrivateNoticesOffAsksToOpenNotifications() {
        AppDriver.signIn("13800000001")
        api("13800000001", "PUT pushSetting/update", """{"hasPrivateMsg":0}""")
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .setNotificationsEnabled(false)
        sendToUser2("G12 ${System.nanoTime()}")
        val note = RuntimeEnvironment.getApplication().getString(com.gallavio.features.data.NotificationType.CHAT.message)
        assertTrue(texts().toString(), idleUntil { note in texts() })
        api("13800000001", "PUT pushSetting/update", """{"hasPrivateMsg":1}""")
    }
}
