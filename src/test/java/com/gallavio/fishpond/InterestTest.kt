/*
 * Tests the screen where ponds of interest are picked, and the same activity opened as the
 * experience page. interestScreen signs up a new user, runs the splash, asserts that the splash
 * started InterestActivity, builds that activity from the started intent and waits until the pond
 * list has rows. startedMain waits for the next started activity and compares it with
 * MainActivity. After the screen is used, the tests read the server through AppDriver.api to check
 * what was saved: the interest flag, the ponds still awaiting experience, and the credits.
 */
package com.gallavio.fishpond

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.features.presentation.interest.InterestActivity
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.presentation.splash.SplashActivity
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A user who chose no fishponds picks them after the splash, then goes on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class InterestTest {
    /**
     * Using signUp instead of signIn gives a user with no interests on record, and the assertion
     * below requires the splash to route that user here.
     */
    private fun interestScreen(phone: String): InterestActivity {
        AppDriver.signUp(phone)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppDriver.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(InterestActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(InterestActivity::class.java, intent).setup().get()
        // The Elvis operator binds tighter than the comparison, so a missing list or adapter
        // counts as 0 rows and the wait goes on.
        AppDriver.idleUntil { AppDriver.find<RecyclerView>(R.id.fishponds)?.adapter?.itemCount ?: 0 > 0 }
        return activity
    }

    private fun startedMain(activity: InterestActivity): Boolean {
        AppDriver.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the queue, and the result is false when nothing
        // started or when an activity other than MainActivity started.
        return shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name
    }

    @Test
    fun choosesFishpondsAndGoesToMain() {
        val activity = interestScreen("13900000401")
        val list = AppDriver.find<RecyclerView>(R.id.fishponds)!!
        assertEquals(5, list.adapter!!.itemCount)
        assertTrue(AppDriver.texts().containsAll(listOf("海水鱼", "龙鱼")))
        // Submit stays disabled until at least one pond is picked.
        assertTrue(!AppDriver.find<android.view.View>(R.id.submitButton)!!.isEnabled)
        // The tap goes to the text's parent view, the row that handles clicks, rather than to the
        // label itself.
        AppDriver.findText("海水鱼")!!.let { (it.parent as android.view.View).performClick() }
        AppDriver.findText("龙鱼")!!.let { (it.parent as android.view.View).performClick() }
        AppDriver.tap(R.id.submitButton)
        assertTrue(startedMain(activity))
        assertTrue(AppDriver.api("13900000401", "GET rocUserExtends/qryRocInterestGathering").contains("\"hasInterestGathering\":1"))
        val toComplete = AppDriver.api("13900000401", "GET rocMyFishCircle/qryMyFishCircleNotCompletedData")
        // The two chosen ponds must appear in the list of ponds not yet completed, and the
        // unchosen 锦鲤 must not.
        assertTrue(toComplete, toComplete.contains("海水鱼") && toComplete.contains("龙鱼") && !toComplete.contains("锦鲤"))
    }

    @Test
    fun fishpondsShowAgainWhenTheScreenIsRecreated() {
        // After recreation, views are looked up on the returned activity, because the one
        // interestScreen built has been replaced.
        val activity = AppDriver.recreate(interestScreen("13900000404"))
        assertTrue(AppDriver.idleUntil { activity.findViewById<RecyclerView>(R.id.fishponds).adapter?.itemCount ?: 0 > 0 })
        activity.findViewById<android.view.View>(R.id.passButton).performClick()
        assertTrue(startedMain(activity))
    }

    @Test
    fun passingChoosesNothingAndIsNotAskedAgain() {
        val activity = interestScreen("13900000402")
        AppDriver.tap(R.id.passButton)
        assertTrue(startedMain(activity))
        // Passing sets the same hasInterestGathering flag to 1 that a choice sets.
        assertTrue(AppDriver.api("13900000402", "GET rocUserExtends/qryRocInterestGathering").contains("\"hasInterestGathering\":1"))
    }
}

/** The experience page as the task centre opens it: one choice per pond of interest earns the reward once. */
@RunWith(RobolectricTestRunner::class)
class ExperienceTest {
    @Test
    fun declaresExperienceForEachPondAndEarnsCredits() {
        val phone = "13900000403"
        val splash = splashAs(phone, newUser = true)
        // Saving categories 1 and 3 leaves two ponds whose experience is still to be declared.
        AppDriver.api(phone, "POST rocMyFishCircle/saveRocInterestGathering", "{\"arrFishCataId\":[1,3]}")
        // The lambda queries the task list on every call, so the value read before the submit can
        // be compared with the value read after it.
        val credits = { Regex("\"integralSum\":(\\d+)").find(AppDriver.api(phone, "GET rocMyTask/queryTaskAll"))!!.groupValues[1].toInt() }
        val before = credits()
        // TaskCenterFragment.navigation: task 9 while experience is to be gathered.
        val intent = Intent(splash, InterestActivity::class.java).putExtra("interest", "experience").putExtra("taskCenter", true)
        val activity = Robolectric.buildActivity(InterestActivity::class.java, intent).setup().get()
        // Options may sit in more than one window, so every window's views are counted, and at
        // least 8 shown radio buttons must be present.
        assertTrue(AppDriver.idleUntil { AppDriver.windows().flatMap { AppDriver.views(it) }.count { it is android.widget.RadioButton && it.isShown } >= 8 })
        assertTrue(!AppDriver.find<android.view.View>(R.id.submitButton)!!.isEnabled)
        // Clicking every "1-3年" option picks one answer in each pond's group.
        AppDriver.windows().flatMap { AppDriver.views(it) }.filter { it is android.widget.RadioButton && it.text == "1-3年" }
            .forEach { it.performClick() }
        AppDriver.tap(R.id.submitButton)
        assertTrue(AppDriver.idleUntil { activity.isFinishing })
        // One submission for both ponds earns exactly 10 credits, and afterwards no pond is left
        // awaiting experience.
        assertEquals(before + 10, credits())
        assertTrue(AppDriver.api(phone, "GET rocMyFishCircle/qryMyFishCircleNotCompletedData").contains("\"list\":[]"))
    }
}
