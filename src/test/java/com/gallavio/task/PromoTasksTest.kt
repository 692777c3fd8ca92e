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

/** The task centre's side jobs: credit detail (I14), crash reports (M3). */
@RunWith(RobolectricTestRunner::class)
class PromoTasksTest {
    // Some screens (the credit detail's tabs) ask for frames without end: frames go one per clock step (Shop).
    private fun taskCenter(phone: String) = splashAs(phone, newUser = true).let { ShadowChoreographer.setPaused(true); it }.let {
        Robolectric.buildActivity(TaskActivity::class.java, Intent(it, TaskActivity::class.java)).setup() }

    /** I14: the credits panel of the task centre opens the detail, which lists what was earned. */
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

    /** M3: a crash of any thread is recorded and sent to the team's robot when a screen pauses, once. */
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
}
