/*
 * Tests that share a production as a custom-message card. One share goes to user 2 as a recent
 * contact, and the other goes to user 1's pond group. Both go through navigator.sharePrivate to
 * SendMessageFragment, pick the target by its text, send from the chat screen and then read the IM
 * conversation list for the card. closeMainScreen closes the main screen after each test.
 */
package com.gallavio.chat

import com.gallavio.R
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.ShareItemType
import com.gallavio.features.presentation.chat.ChatFragment
import com.gallavio.features.presentation.chat.ChatGroupFragment
import com.gallavio.fishpond.closeMain
import com.gallavio.fishpond.mainAs
import com.gallavio.fishpond.tapText
import com.gallavio.fishpond.topFragment
import com.gallavio.features.presentation.message.send.SendMessageFragment
import com.gallavio.message.MessageScreens
import com.gallavio.testing.AppDriver
import com.gallavio.testing.AppDriver.api
import com.gallavio.testing.AppDriver.idleUntil
import com.gallavio.testing.AppDriver.texts
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareToContactTest {
    @Test
    fun productionSharedToARecentContactArrivesAsACardInTheChat() {
        AppDriver.signIn("13800000001")
        api("13800000001", "POST rocRecentContact/insert", """{"recUserId":2}""")
        // MessageScreens.main() yields the activity and its main fragment; sharePrivate on that
        // fragment opens the picker of share targets.
        val (activity, main) = MessageScreens.main()
        val title = "G7 share ${System.nanoTime()}"
        main.navigator.sharePrivate(main, CustomMessageInfo(id = 1, type = ShareItemType.PRODUCTION, title = title))
        assertTrue(idleUntil { MessageScreens.current(activity) is SendMessageFragment })
        // the pond group of user 1 is offered too
        assertTrue(texts().toString(), idleUntil { AppDriver.findText("小丑鱼") != null && "海水鱼" in texts() })
        AppDriver.findText("小丑鱼")!!.let { (it.parent as android.view.View).performClick() }
        assertTrue(idleUntil { MessageScreens.current(activity) is ChatFragment })
        AppDriver.tap(R.id.sendButton)
        assertTrue(texts().toString(), idleUntil { title in texts() })
        // Set only in onSuccess: first throws when no conversation with user 2 exists, and last!!
        // fails if the callback has not run by then.
        var last: V2TIMConversation? = null
        V2TIMManager.getConversationManager().getConversationList(object : V2TIMValueCallback<List<V2TIMConversation>> {
            override fun onSuccess(t: List<V2TIMConversation>) { last = t.first { it.userID == "2" } }
            override fun onError(code: Int, desc: String) {}
        })
        assertTrue(last!!.lastMessage.customElem != null)
    }

    @After
    fun closeMainScreen() = closeMain()

    /** A production shared to the user's pond group is sent there as a card, and the share returns. */
    @Test
    fun productionSharedToAPondGroupSendsItsCardAndReturns() {
        val main = mainAs("13800000001")
        val top = topFragment(main)
        val title = "G7 group ${System.nanoTime()}"
        top.navigator.sharePrivate(top, CustomMessageInfo(id = 1, type = ShareItemType.PRODUCTION, title = title))
        assertTrue(idleUntil { MessageScreens.current(main) is SendMessageFragment })
        tapText("海水鱼")
        assertTrue(idleUntil { MessageScreens.current(main) is ChatGroupFragment })
        AppDriver.tap(R.id.sendButton)
        var card: String? = null
        // The list is read again on every poll, since the callback may fill card later; the first
        // group conversation's custom data is decoded as a String and must contain the title.
        assertTrue(idleUntil {
            V2TIMManager.getConversationManager().getConversationList(object : V2TIMValueCallback<List<V2TIMConversation>> {
                override fun onSuccess(t: List<V2TIMConversation>) {
                    card = t.firstOrNull { it.type == V2TIMConversation.V2TIM_GROUP }?.lastMessage?.customElem?.data?.let { String(it) }
                }
                override fun onError(code: Int, desc: String) {}
            })
            // After sending, the screen the share started from (top) is expected to be current
            // again.
            card?.contains(title) == true
        })
        // back where the share began
        assertTrue(idleUntil { MessageScreens.current(main) === top })
    }
}
