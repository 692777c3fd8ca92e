/*
 * Robolectric tests of the message centre that drive both the app and its server through
 * AppDriver: data is made by api calls as one user's phone number, while the screens are opened as
 * another signed-in user. Unread counts are then read back from the server, per module through
 * unread or as a total. openMessageCentre builds the screen through MessageScreens and waits for
 * MainMessageFragment, and current reads whichever fragment is primary in the navigation host. The
 * module numbers 1, 2 and 3 go with the like, comment-and-at and attention entries, as
 * eachModuleShowsItsUnreadCount pairs them. closeMain runs after every test.
 */
package com.gallavio.message

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.fishpond.closeMain
import com.gallavio.fishpond.mainAs
import com.gallavio.fishpond.tapText
import com.gallavio.fishpond.topFragment
import androidx.fragment.app.FragmentActivity
import com.gallavio.R
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.presentation.message.CommentAndAtFragment
import com.gallavio.features.presentation.message.MainMessageFragment
import com.gallavio.features.presentation.message.MessageFragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {
    private val context get() = RuntimeEnvironment.getApplication()

    private fun current(activity: FragmentActivity) = MessageScreens.current(activity)

    /**
     * Waits on the fragment, not just the activity, so callers start with the centre itself on
     * top.
     */
    private fun openMessageCentre(): FragmentActivity = MessageScreens.open("main/message").also { activity ->
        idleUntil { MessageScreens.current(activity) is MainMessageFragment }
    }

    /**
     * The result is an array of objects with msgModule and count. For example,
     * [{msgModule:1,count:0},{msgModule:2,count:3}] with module 2 gives 3. A module absent from
     * the array makes first throw.
     */
    private fun unread(phone: String, module: Int): Int =
        JsonParser.parseString(api(phone, "GET systemMsg/getUnreadMsgModuleCount")).asJsonObject["result"].asJsonArray
            .map { it.asJsonObject }.first { it["msgModule"].asInt == module }["count"].asInt

    /** The message row showing [text] is laid out whole inside its list. */
    private fun seenWhole(text: String) {
        var row: View = AppDriver.findText(text)!!
        // Climbs from the text view to the list's direct child, which is the row. The text must
        // sit inside a RecyclerView, or the cast fails once the climb leaves the views.
        while (row.parent !is RecyclerView) row = row.parent as View
        // The failure message gives the row's bounds and the list height, so a row cut at either
        // edge shows by how much.
        assertTrue("${row.top}..${row.bottom} of ${(row.parent as View).height}", row.top >= 0 && row.bottom <= (row.parent as View).height)
    }

    @Test
    fun commentByAnotherUserShowsInTheCentreAndIsReadInItsList() {
        AppDriver.signIn("13800000001")
        // The nanoTime suffix makes the text unique, so a comment left by an earlier run can't
        // satisfy the checks.
        val text = "G8 comment ${System.nanoTime()}"
        api("13800000002", "POST rocVideoComment/saveRocVideoComment", """{"videoId":1,"commentDetail":"$text"}""")
        // Video 1 is expected to belong to user 1, so user 2's comment raises user 1's module-2
        // count.
        assertTrue(unread("13800000001", 2) > 0)

        val activity = openMessageCentre()
        val entry = context.getString(R.string.title_comment_and_at)
        // Prints every text on screen on failure; both the notification line and the entry must
        // appear.
        assertTrue(texts().toString(), idleUntil { "小丑鱼 评论了你" in texts() && entry in texts() })
        tapText(entry)
        assertTrue(idleUntil { current(activity) is CommentAndAtFragment && text in texts() })
        seenWhole(text)
        // Opening the list is expected to mark module 2 read on the server; the test polls because
        // that happens asynchronously.
        assertTrue(idleUntil { unread("13800000001", 2) == 0 })
    }

    @Test
    fun likeListKeepsItsTitleAndBackWhenRecreated() {
        AppDriver.signIn("13800000001")
        var activity = openMessageCentre()
        (current(activity) as BaseFragment).let { it.navigator.toMessageFragment(it, com.gallavio.features.data.MessageModule.Like) }
        assertTrue(idleUntil { current(activity) is MessageFragment && current(activity)!!.view != null })
        // Recreates the activity as a configuration change would. The title and back button are
        // then checked on the rebuilt fragment.
        activity = AppDriver.recreate(activity)
        val title = current(activity)!!.requireView().findViewById<TextView>(R.id.toolbarTitle)
        assertEquals(context.getString(R.string.title_like), title.text.toString())
        current(activity)!!.requireView().findViewById<View>(R.id.backButton).performClick()
        assertTrue(idleUntil { current(activity) is MainMessageFragment })
    }

    @Test
    fun ownActionsTellNothingAndReadModulesCountZero() {
        AppDriver.signIn("13800000003")
        // Captures user 3's total unread count as a baseline, since earlier data may already have
        // left messages.
        val before = JsonParser.parseString(api("13800000003", "GET systemMsg/selectUnreadMsgCount")).asJsonObject["result"].asInt
        // user 3 comments on user 2's production: a message for 2, none for 3
        api("13800000003", "POST rocVideoComment/saveRocVideoComment", """{"videoId":3,"commentDetail":"mine"}""")
        // User 3's own comment must leave user 3's total unchanged.
        assertEquals(before, JsonParser.parseString(api("13800000003", "GET systemMsg/selectUnreadMsgCount")).asJsonObject["result"].asInt)
        // An empty body marks all of user 2's messages read, so the total must drop to 0.
        api("13800000002", "PUT systemMsg/updateMsgRead", "{}")
        assertEquals(0, JsonParser.parseString(api("13800000002", "GET systemMsg/selectUnreadMsgCount")).asJsonObject["result"].asInt)
    }

    @Test
    fun likeOfAWorkShowsInTheLikeListOfItsAuthor() {
        AppDriver.signIn("13800000001")
        // Unliking first makes the following LIKE a fresh like whatever state earlier runs left,
        // so a new message is raised for user 1.
        api("13800000002", "POST rocMyProduction/likeMyProduction", """{"id":2,"toUserId":1,"operationType":"NOTLIKE"}""")
        api("13800000002", "POST rocMyProduction/likeMyProduction", """{"id":2,"toUserId":1,"operationType":"LIKE"}""")
        assertTrue(unread("13800000001", 1) > 0)
        val activity = openMessageCentre()
        val entry = context.getString(R.string.title_like)
        assertTrue(texts().toString(), idleUntil { "小丑鱼 赞了你" in texts() })
        tapText(entry)
        val liked = context.getString(R.string.text_like_your_production)
        assertTrue(texts().toString(), idleUntil { current(activity) is MessageFragment && liked in texts() && "小丑鱼" in texts() })
        seenWhole(liked)
        assertTrue(idleUntil { unread("13800000001", 1) == 0 })
    }

    @Test
    fun updateRequestsOfFansListForTheAuthorOncePerDay() {
        AppDriver.start()
        // User 3's first update request to author 2; the identical second one must be refused with
        // code 500.
        api("13800000003", "POST rocFansUrgeUp/insert", """{"authorId":2}""")
        val again = JsonParser.parseString(api("13800000003", "POST rocFansUrgeUp/insert", """{"authorId":2}""")).asJsonObject
        assertEquals(500, again["code"].asInt)
        // (UpdateRequestListFragment's InnerListFragment stops at a ClassCastException of InnerListViewModel)
        val list = JsonParser.parseString(api("13800000002", "GET rocFansUrgeUp/qryRocFansUrgeUpPage?page=1&rows=10")).asJsonObject["result"].asJsonArray
        // Reads the first entry of author 2's request list and checks its nickName.
        assertEquals("违规用户", list[0].asJsonObject["nickName"].asString)
    }

    @After
    fun closeMainScreen() = closeMain()

    /** With likes, a follower and a comment unread, each of their entries shows its count. */
    @Test
    fun eachModuleShowsItsUnreadCount() {
        // user 2 (whom the other tests here leave alone): a like and a comment from user 1, a follow from user 3
        api("13800000001", "POST rocMyProduction/likeMyProduction", """{"id":3,"toUserId":2,"operationType":"NOTLIKE"}""")
        api("13800000001", "POST rocMyProduction/likeMyProduction", """{"id":3,"toUserId":2,"operationType":"LIKE"}""")
        // Unfollowing first lets the following follow create a new message even if user 3 already
        // follows user 2.
        api("13800000003", "DELETE rocUserFocus/delete?toUserId=2")
        api("13800000003", "POST rocUserFocus/saveRocUserFocus", """{"toUserId":2}""")
        api("13800000001", "POST rocVideoComment/saveRocVideoComment", """{"videoId":3,"commentDetail":"G8 count"}""")
        // Signs in as user 2 on the main screen, from which the message centre is reached by its
        // Navigator call.
        val main = mainAs("13800000002", newUser = true)
        topFragment(main).let { it.navigator.toMainMessageFragment(it) }
        assertTrue(idleUntil { current(main) is MainMessageFragment })
        for ((module, title) in listOf(1 to R.string.title_like, 2 to R.string.title_comment_and_at, 3 to R.string.title_attention)) {
            val count = unread("13800000002", module).toString()
            // A zero count fails at once through the short circuit, since a badge is checked only
            // for a non-zero count; otherwise it polls with a 15_000 limit.
            val shown = count != "0" && idleUntil(15_000) {
                var row: View? = AppDriver.findText(context.getString(title))
                // Climbs to the first clickable ancestor, which is the entry's row, so the badge
                // is looked up in that entry only.
                while (row != null && !row.isClickable) row = row.parent as? View
                // The badge must be visible and show exactly the server's count, e.g. "1" for one
                // like.
                row?.findViewById<TextView>(R.id.badge)?.let { it.isShown && it.text.toString() == count } == true
            }
            assertTrue("module $module: badge $count not shown", shown)
        }
    }
}
