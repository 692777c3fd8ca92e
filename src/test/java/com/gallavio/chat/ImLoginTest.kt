package com.gallavio.chat

import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.utils.UnreadCount
import com.gallavio.market.Shop
import com.gallavio.message.MessageScreens
import com.gallavio.testing.AppDriver
import com.gallavio.testing.AppDriver.api
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The main screen of a signed-in user logs him in to IM, counts his unread messages and registers new contacts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ImLoginTest {
    private var main: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun close() {
        main?.pause()?.stop()?.destroy()
    }

    private fun result(answer: String) = JsonParser.parseString(answer).asJsonObject["result"]

    private fun openMain(phone: String): MainActivity {
        AppDriver.signIn(phone)
        // the app's start (third-party libraries, IM listeners, the user fetch), then its main screen
        MessageScreens.open("main/message").finish()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        assertTrue("signed in", Shop.idleUntil { (Shop.screen(activity) as? BaseFragment)?.isVisitor() == false })
        return activity
    }

    @Test
    fun mainScreenLogsInToImCountsUnreadAndRegistersNewContacts() {
        // user 2 comments on user 1's production: one more unread message for 1
        api("13800000002", "POST rocVideoComment/saveRocVideoComment", """{"videoId":1,"commentDetail":"M5 ${System.nanoTime()}"}""")
        val unread = result(api("13800000001", "GET systemMsg/selectUnreadMsgCount")).asInt
        openMain("13800000001")
        assertTrue("IM user ${V2TIMManager.getInstance().loginUser}", Shop.idleUntil { V2TIMManager.getInstance().loginUser == "1" })
        assertTrue("count ${UnreadCount.messageCount} of $unread", Shop.idleUntil { UnreadCount.messageCount == unread })

        // a first message from user 3 (as the IM server would push it) opens a conversation: 3 becomes a recent contact of 1
        val text = V2TIMManager.getMessageManager().createTextMessage("hi ${System.nanoTime()}")
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(text, "3", "3", null)
        assertTrue(Shop.idleUntil { UnreadCount.conversationCount >= 1 })
        assertTrue(Shop.idleUntil {
            result(api("13800000001", "GET rocRecentContact/qryRecentContactBySendId")).asJsonArray.firstOrNull()?.asJsonObject?.get("recUserId")?.asInt == 3
        })
    }

    /** Signing out (to the login screen) logs out of IM too: no conversations are reachable then. */
    @Test
    fun toLoginLogsOutOfIm() {
        AppDriver.signIn("13800000001")
        val activity = MessageScreens.open("main/message") as com.gallavio.core.platform.BaseActivity
        assertTrue(Shop.idleUntil { V2TIMManager.getInstance().loginUser == "1" })
        activity.toLogin()
        assertNull(V2TIMManager.getInstance().loginUser)
        var error = 0
        V2TIMManager.getConversationManager().getConversationList(object : com.tencent.imsdk.v2.V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMConversation>> {
            override fun onSuccess(t: List<com.tencent.imsdk.v2.V2TIMConversation>) {}
            override fun onError(code: Int, desc: String?) { error = code }
        })
        assertEquals(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, error)
    }

    /** After a login of the login screen (phone and SMS code): the user who logged in is the IM user. */
    @Test
    fun captchaLoginLogsThatUserInToIm() {
        AppDriver.start()
        com.gallavio.features.presentation.login.Screens.resetTimers()
        Robolectric.buildActivity(com.gallavio.features.presentation.login.LoginActivity::class.java).setup()
        com.gallavio.features.presentation.login.Screens.type(com.gallavio.R.id.phoneNumber, "13800000002")
        com.gallavio.features.presentation.login.Screens.find(com.gallavio.R.id.checkbox)!!.let { (it as android.widget.CheckBox).isChecked = true }
        com.gallavio.features.presentation.login.Screens.tap(com.gallavio.R.id.verifyButton)
        com.gallavio.features.presentation.login.Screens.waitFor(com.gallavio.R.id.verifyCode)
        com.gallavio.features.presentation.login.Screens.typeCaptcha(AppDriver.server.lastCaptcha("13800000002"))
        assertTrue("IM user ${V2TIMManager.getInstance().loginUser}", Shop.idleUntil { V2TIMManager.getInstance().loginUser == "2" })
    }
}
