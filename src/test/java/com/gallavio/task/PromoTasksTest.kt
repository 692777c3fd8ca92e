package com.gallavio.task

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.gallavio.R
import com.gallavio.features.presentation.task.TaskActivity
import com.gallavio.features.utils.CrashRecorder
import com.gallavio.fishpond.splashAs
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import com.gallavio.market.Shop

/** The task centre's side jobs: credit detail, crash reports. */
@RunWith(RobolectricTestRunner::class)
class PromoTasksTest {
    // Some screens (the credit detail's tabs) ask for frames without end: frames go one per clock step (Shop).
    private fun taskCenter(phone: String) = splashAs(phone, newUser = true).let { ShadowChoreographer.setPaused(true); it }.let {
        Robolectric.buildActivity(TaskActivity::class.java, Intent(it, TaskActivity::class.java)).setup() }

    /** The credits panel of the task centre opens the detail, which lists what was earned. */
    @Test
    fun creditDetailListsEarnedCredits() {
        val phone = "13900000461"
        taskCenter(phone)
        AppDriver.api(phone, "POST rocSignInRecord/signIn", "{}")
        Shop.tap(R.id.topPanel)
        Shop.waitText("+5")
        assertTrue(AppDriver.texts().toString(), AppDriver.findText("每日签到") != null)
        // The expense tab has nothing for a user who spent nothing.
        AppDriver.find<ViewPager>(R.id.integralPages)!!.currentItem = 2
        assertTrue(Shop.idleUntil { AppDriver.find<ViewPager>(R.id.integralPages)!!.currentItem == 2 })
    }

    /** A crash of any thread is recorded and sent to the team's robot when a screen pauses, once. */
    @Test
    fun crashIsReportedToTheTeamOnce() {
        val phone = "13900000462"
        val screen = taskCenter(phone)
        val thread = Thread { throw IllegalStateException("promo crash 462") }
        thread.start()
        thread.join()
        // (each earlier test's application in this JVM chained its own handler too: one record or more)
        assertTrue(CrashRecorder.getAll(RuntimeEnvironment.getApplication()).any { "promo crash 462" in it.content })
        screen.pause()
        assertTrue(Shop.idleUntil { AppDriver.server.crashReports().any { "promo crash 462" in it } })
        assertTrue(Shop.idleUntil { CrashRecorder.getAll(RuntimeEnvironment.getApplication()).isEmpty() })
        screen.resume()
        Shop.idleUntil(500) { false }
        assertEquals(1, AppDriver.server.crashReports().count { "promo crash 462" in it })
    }

    /** A crash report names the user but carries neither their token nor their phone number. */
    @Test
    fun crashReportLeavesOutTheUsersToken() {
        val phone = "13900000464"
        val activity = taskCenter(phone).get()
        val user = (Shop.screen(activity) as com.gallavio.core.platform.BaseFragment).remote.userInfo
        CrashRecorder.record(activity, "tag 464", "crash 464")
        val report = CrashRecorder.getAll(RuntimeEnvironment.getApplication()).single { "crash 464" in it.content }.content
        assertTrue(report, "${user.id}" in report && user.token.isNotEmpty() && user.token !in report && phone !in report)
    }

    private fun pondScore(pond: Int, userId: Int): Int {
        val page = AppDriver.api("13800000001", "GET rocActivityList/qryRocActivityListByfishCircleId?fishCircleId=$pond&page=1&rows=100")
        return Regex("\\{[^{}]*\"userId\":$userId,[^{}]*\"activityTotal\":(\\d+)").find(page)?.groupValues?.get(1)?.toInt() ?: 0
    }

    /** What the user does earns the pond's activity score (once a day per object); finished tasks are counted. */
    @Test
    fun actionsEarnActiveScoreAndTasksAreCounted() {
        val phone = "13900000463"
        val activity = taskCenter(phone).get()
        val screen = Shop.screen(activity) as com.gallavio.core.platform.BaseFragment
        val me = screen.remote.userInfo.id
        screen.action.likeProduction(2, 2)
        assertTrue(Shop.idleUntil { pondScore(2, me) == 1 })
        screen.action.likeProduction(2, 2)
        // (UserAction keeps one request: an answer disposes the request made last, so actions go one at a time)
        Shop.idleUntil(500) { false }
        screen.action.comment(2, 2)
        assertTrue(Shop.idleUntil { pondScore(2, me) >= 3 })
        Shop.idleUntil(500) { false }
        assertEquals(3, pondScore(2, me))
        // the sign-in task claimed and done: one task waits for its credits
        AppDriver.api(phone, "PUT rocMyTask/updateMyTask", "{\"id\":3}")
        AppDriver.api(phone, "POST rocSignInRecord/signIn", "{}")
        assertEquals(1, Shop.background { screen.remote.getCompleteTaskCount() })
        assertEquals(1, screen.remote.currentCompleteTaskCount)
    }

    /** The invitation page lists the friends who registered on the shared page; one not logged in yet is reminded once. */
    @Test
    fun invitationListsFriendsAndRemindsOnce() {
        val phone = "13900000464"
        val activity = taskCenter(phone).get()
        AppDriver.server.invited(phone, "13900004641")
        AppDriver.server.invited(phone, "13900004642")
        AppDriver.server.signIn("13900004642")
        val screen = Shop.screen(activity) as com.gallavio.core.platform.BaseFragment
        // (the page sends a visitor to log in: it is opened once the signed-in user is known)
        assertTrue(Shop.idleUntil { !screen.isVisitor() })
        screen.navigator.toInvitationFragment(screen)
        Shop.waitText("Joined")
        Shop.tapText("Remind")
        Shop.waitText("Reminded")
        val records = AppDriver.api(phone, "GET rocInvitationUserRecord/queryRocInvitationUserRecordGrid")
        assertTrue(records, records.contains("\"hasRemind\":1"))
        // the friend who logged in counts, and needs no reminder
        val joined = Regex("\"id\":(\\d+),[^{}]*\"invitedStatus\":2").find(records)!!.groupValues[1]
        assertTrue(AppDriver.api(phone, "POST rocInvitationUserRecord/inviteRemind", "{\"id\":$joined}").contains("无需提醒"))
        assertTrue(AppDriver.api(phone, "GET rocInvitationConfig/qryRocInvitationConfig").contains("\"invitedUserCount\":1"))
    }

    /** The invitation's rule opens in its popup; the page under it keeps its size. */
    @Test
    fun invitationRuleShowsInItsPopup() {
        val activity = taskCenter("13900000465").get()
        val screen = Shop.screen(activity) as com.gallavio.core.platform.BaseFragment
        assertTrue(Shop.idleUntil { !screen.isVisitor() })
        screen.navigator.toInvitationFragment(screen)
        val page = Shop.waitScreen(activity, com.gallavio.features.presentation.invitation.InvitationFragment::class.java).requireView()
        val content = page.findViewById<View>(R.id.contentLayout)
        // the rule button answers once the config (its colour and rule) is loaded
        assertTrue(Shop.idleUntil { (content.background as? android.graphics.drawable.ColorDrawable)?.color == 0xff4065e0.toInt() })
        page.findViewById<View>(R.id.ruleButton).performClick()
        Shop.waitText("每邀请一位好友注册并登录，即得稻谷奖励。")
        assertEquals(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, content.layoutParams.height)
    }
}
