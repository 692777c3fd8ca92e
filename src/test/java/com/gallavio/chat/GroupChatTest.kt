package com.gallavio.chat

import android.view.ViewGroup
import android.widget.EditText
import com.gallavio.R
import com.gallavio.features.presentation.chat.ChatGroupDetailFragment
import com.gallavio.features.presentation.chat.ChatGroupFragment
import com.gallavio.features.presentation.chat.ChatGroupMembersFragment
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.presentation.user.OtherUserFragment
import com.gallavio.fishpond.closeMain
import com.gallavio.fishpond.mainAs
import com.gallavio.fishpond.topFragment
import com.gallavio.features.presentation.chat.ChatGroupNoticeFragment
import com.gallavio.features.presentation.chat.EditGroupNoticeFragment
import com.gallavio.features.presentation.chat.GroupQuestionsFragment
import com.gallavio.features.presentation.question.QuestionDetailFragment
import com.gallavio.message.MessageScreens
import com.gallavio.testing.AppDriver
import com.gallavio.testing.AppDriver.api
import com.gallavio.testing.AppDriver.idleUntil
import com.gallavio.testing.AppDriver.texts
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    private fun result(answer: String) = JsonParser.parseString(answer).asJsonObject

    @org.junit.After
    fun close() = MessageScreens.close()

    @After
    fun closeMainScreen() = closeMain()

    /** The pond group 101 of user 1, opened from the main screen. */
    private fun groupChatFromMain(): MainActivity = mainAs("13800000001").also { main ->
        topFragment(main).let { it.navigator.toChatGroupFragment(it, 101) }
        assertTrue(idleUntil { MessageScreens.current(main) is ChatGroupFragment })
    }

    /** A message sent to the group is shown in its chat, with a height. */
    @Test
    fun pondGroupChatShowsASentMessageWithAHeight() {
        groupChatFromMain()
        val edit = AppDriver.waitFor(R.id.tuikit_edit) as EditText
        assertTrue("input enabled after the group status", idleUntil { edit.isEnabled })
        idleUntil(300) { false } // the panel takes its presenter 200 ms after the group's info
        val text = "G2 ${System.nanoTime()}"
        edit.setText(text)
        AppDriver.tap(R.id.tuikit_send_button)
        assertTrue(texts().toString(), idleUntil { AppDriver.findText(text)?.let { it.height > 0 } == true })
    }

    /** The toolbar button opens the group details, and from them a member's row opens their page. */
    @Test
    fun toolbarButtonOpensTheGroupDetailsAndAMemberRowItsPage() {
        val main = groupChatFromMain()
        AppDriver.tap(R.id.toolbarButton)
        assertTrue(idleUntil { MessageScreens.current(main) is ChatGroupDetailFragment })
        AppDriver.tap(R.id.actionViewMembers)
        assertTrue(idleUntil { MessageScreens.current(main) is ChatGroupMembersFragment })
        val list = AppDriver.waitFor(R.id.memberList) as ViewGroup
        val row = list.let { idleUntil { it.childCount > 0 }; it.getChildAt(0) }
        // the member's row is seen whole in its list
        assertTrue("${row.top}..${row.bottom} of ${list.height}", row.isShown && row.height > 0 && row.top >= 0 && row.bottom <= list.height)
        row.performClick()
        assertTrue(idleUntil { MessageScreens.current(main) is OtherUserFragment })
    }

    @Test
    fun membersJoinThroughThePondAndOnlyAdminsMuteOrBan() {
        // user 3 joined pond 3 only: pond 1's group refuses them; user 2 joins pond 1 then its group
        assertEquals(500, result(api("13800000003", "POST rocGroupChatApplyAudit/saveApply", """{"fishCircleId":1}"""))["code"].asInt)
        api("13800000002", "POST rocMyFishCircle/insert", """{"fishCircleId":1}""")
        assertEquals(200, result(api("13800000002", "POST rocGroupChatApplyAudit/saveApply", """{"fishCircleId":1}"""))["code"].asInt)
        val members = result(api("13800000001", "GET rocGroupChatUser/getDataGrid?groupChatId=101"))["result"].asJsonArray
        assertTrue(members.any { it.asJsonObject["groupUserId"].asInt == 2 })
        // a member may not mute all; the admin may, and bans the member
        assertEquals(500, result(api("13800000002", "PUT rocGroupChat/updGroupChat", """{"id":101,"shutUpType":2}"""))["code"].asInt)
        assertEquals(200, result(api("13800000001", "PUT rocGroupChat/updGroupChat", """{"id":101,"shutUpType":2}"""))["code"].asInt)
        assertEquals(2, result(api("13800000002", "GET rocGroupChat/queryById?id=101"))["result"].asJsonObject["shutUpType"].asInt)
        api("13800000001", "PUT rocGroupChat/updGroupChat", """{"id":101,"shutUpType":1}""")
        api("13800000001", "POST rocGroupChatRecord/updGroupBanned", """{"groupChatId":101,"userId":2,"operateType":2,"bannedType":1}""")
        assertEquals(1, result(api("13800000002", "GET rocUserExtends/qryUserExtendsGroupState"))["result"].asJsonObject["hasGroupChat"].asInt)
        api("13800000001", "POST rocGroupChatRecord/updGroupBanned", """{"groupChatId":101,"userId":2,"operateType":3}""")
        assertEquals(2, result(api("13800000002", "GET rocGroupChat/queryById?id=101"))["result"].asJsonObject["exitType"].asInt)
    }

    @Test
    fun adminMutesAllMembersFromTheGroupDetails() {
        AppDriver.signIn("13800000001")
        api("13800000001", "PUT rocGroupChat/updGroupChat", """{"id":101,"shutUpType":1}""")
        val (activity, main) = MessageScreens.main()
        main.navigator.toChatGroupDetailFragment(main, 101)
        val label = RuntimeEnvironment.getApplication().getString(R.string.label_ban_for_others)
        assertTrue(texts().toString(), idleUntil { MessageScreens.current(activity) is ChatGroupDetailFragment && label in texts() })
        val row = AppDriver.findText(label)!!.parent as android.view.ViewGroup
        AppDriver.views(row).first { it.id == R.id.switchButton }.performClick()
        assertTrue(idleUntil { result(api("13800000001", "GET rocGroupChat/queryById?id=101"))["result"].asJsonObject["shutUpType"].asInt == 2 })
        api("13800000001", "PUT rocGroupChat/updGroupChat", """{"id":101,"shutUpType":1}""")
    }

    @Test
    fun adminWritesTheNoticeFromTheTemplate() {
        AppDriver.signIn("13800000001")
        api("13800000001", "PUT rocGroupChat/updGroupChat", """{"id":101,"notification":""}""")
        val template = result(api("13800000001", "GET rocGroupChat/queryGroupTemplate"))["result"].asString
        val (activity, main) = MessageScreens.main()
        main.navigator.toChatGroupNoticeFragment(main, 101, "", true)
        assertTrue(idleUntil { MessageScreens.current(activity) is EditGroupNoticeFragment })
        // the template arrives from the server: writing it fills the input once it is there
        assertTrue(idleUntil { AppDriver.tap(R.id.actionWriteOneKey); AppDriver.find<EditText>(R.id.input)!!.text.toString() == template })
        // the template's button and Save are seen whole (Save in the toolbar at the top)
        assertTrue(AppDriver.laidOut(AppDriver.find<android.view.View>(R.id.actionWriteOneKey)) && AppDriver.laidOut(AppDriver.find<android.view.View>(R.id.toolbarButton)))
        AppDriver.tap(R.id.toolbarButton)
        AppDriver.tap(R.id.submitButton)
        assertTrue(idleUntil { result(api("13800000002", "GET rocGroupChat/queryById?id=101"))["result"].asJsonObject["notification"].asString == template })
    }

    /** A notice once published closes its editor. */
    @Test
    fun publishedNoticeClosesItsEditor() {
        AppDriver.signIn("13800000001")
        api("13800000001", "PUT rocGroupChat/updGroupChat", """{"id":101,"notification":""}""")
        val (activity, main) = MessageScreens.main()
        main.navigator.toChatGroupNoticeFragment(main, 101, "", true)
        assertTrue(idleUntil { MessageScreens.current(activity) is EditGroupNoticeFragment })
        AppDriver.find<EditText>(R.id.input)!!.setText("每周六换水")
        AppDriver.tap(R.id.toolbarButton)
        AppDriver.tap(R.id.submitButton)
        assertTrue(idleUntil { result(api("13800000002", "GET rocGroupChat/queryById?id=101"))["result"].asJsonObject["notification"].asString == "每周六换水" })
        assertTrue(idleUntil { MessageScreens.current(activity) !is EditGroupNoticeFragment })
    }

    /** The group's notice, its activity recreated as on a rotation: its title and text show and its back button is wired. */
    @Test
    fun groupNoticeKeepsItsToolbarWhenRecreated() {
        AppDriver.signIn("13800000001")
        val again = AppDriver.recreate(MessageScreens.open("chat/group/notice", ChatGroupNoticeFragment.arguments(101, "每周六换水", false)))
        assertTrue(texts().toString(), idleUntil { texts().containsAll(listOf(again.getString(R.string.title_chat_group_notice), "每周六换水")) })
        assertTrue(AppDriver.waitFor(R.id.backButton).hasOnClickListeners())
    }

    /** A member browses the questions asked in the group and opens one to answer it. */
    @Test
    fun groupQuestionsListThoseAskedAndOpenOne() {
        AppDriver.signIn("13800000001")
        val (activity, main) = MessageScreens.main()
        main.navigator.toChatGroupFragment(main, 101)
        assertTrue(idleUntil { MessageScreens.current(activity) is ChatGroupFragment })
        AppDriver.tap(R.id.questionButton)
        val asked = "小丑鱼不吃东西怎么办？"
        assertTrue(texts().toString(), idleUntil { MessageScreens.current(activity) is GroupQuestionsFragment && asked in texts() })
        // user 2 asked it: user 1 is offered to answer
        assertTrue(RuntimeEnvironment.getApplication().getString(R.string.action_answer_by_me) in texts())
        // the question (its label and title, tapped to open it) is seen
        assertTrue(AppDriver.laidOut(AppDriver.waitFor(R.id.msgContentFrame)))
        AppDriver.waitFor(R.id.msgContentFrame).performClick()
        // (the question page keeps the looper busy: qa.Screens.idle steps it a few tasks at a time)
        assertTrue(texts().toString(), com.gallavio.qa.Screens.idle { MessageScreens.current(activity) is QuestionDetailFragment && asked in texts() })
    }

    /** "I'll answer" in the group's questions goes back to the group chat (under them from the main screen) to reply. */
    @Test
    fun groupQuestionFromTheListIsRepliedToInTheChat() {
        AppDriver.signIn("13800000001")
        val (activity, main) = MessageScreens.fromMain()
        main.navigator.toChatGroupFragment(main, 101)
        assertTrue(idleUntil { MessageScreens.current(activity) is ChatGroupFragment })
        AppDriver.tap(R.id.questionButton)
        assertTrue(idleUntil { MessageScreens.current(activity) is GroupQuestionsFragment && "小丑鱼不吃东西怎么办？" in texts() })
        AppDriver.waitFor(R.id.actionButton).performClick()
        // back in the chat, the input quotes the question it answers
        assertTrue(texts().toString(), idleUntil {
            MessageScreens.current(activity) is ChatGroupFragment && AppDriver.find<android.view.ViewGroup>(R.id.tuikit_reply_panel)?.childCount == 1
        })
        // the reply bar names the question, and its cancel button closes it
        assertTrue(texts().toString(), "小丑鱼不吃东西怎么办？" in texts())
        AppDriver.tap(R.id.cancelButton)
        assertTrue(AppDriver.find<android.view.View>(R.id.tuikit_reply_panel) == null)
    }

    @Test
    fun onlyMembersSeeGroupQuestionsAndARecalledOneTakesNoAnswer() {
        AppDriver.start()
        assertEquals(500, result(api("13800000003", "GET rocGroupChatRecord/qryGroupQuestionList?groupChatId=101"))["code"].asInt)
        val list = result(api("13800000001", "GET rocGroupChatRecord/qryGroupQuestionList?groupChatId=101"))["result"].asJsonArray
        assertEquals("小丑鱼", list[0].asJsonObject["nickName"].asString)
        val status = "GET rocGroupChatRecord/checkQuestionHasAnswer?groupChatId=101&msgSeq="
        assertEquals(1, result(api("13800000001", status + "1"))["result"].asJsonObject["hasAnswer"].asInt)
        assertEquals(1, result(api("13800000001", status + "99"))["result"].asJsonObject["type"].asInt)
        // only its asker recalls it
        api("13800000001", "PUT rocGroupChatRecord/updGroupMsgRecall", """{"groupChatId":101,"msgSeq":"1"}""")
        assertEquals(1, result(api("13800000001", status + "1"))["result"].asJsonObject["hasAnswer"].asInt)
        api("13800000002", "PUT rocGroupChatRecord/updGroupMsgRecall", """{"groupChatId":101,"msgSeq":"1"}""")
        assertEquals(2, result(api("13800000001", status + "1"))["result"].asJsonObject["type"].asInt)
    }
}
