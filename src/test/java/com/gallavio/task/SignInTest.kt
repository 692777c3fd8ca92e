package com.gallavio.task

import com.gallavio.R
import com.gallavio.fishpond.splashAs
import com.gallavio.fishpond.topFragment
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.market.Shop
import com.gallavio.testing.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Today's sign-in from the sign-in page (opened by its link), which pays its credits once; its card shared. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private fun credits(phone: String) =
        Regex("\"integralSum\":(\\d+)").find(AppDriver.api(phone, "GET rocMyTask/queryTaskAll"))!!.groupValues[1].toInt()

    private var main: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun close() {
        main?.pause()?.stop()?.destroy()
    }

    /** The main screen as the splash opens it; its home keeps asking for frames, so they go one per clock step (Shop). */
    private fun mainAs(phone: String): MainActivity {
        val intent = shadowOf(splashAs(phone, newUser = true)).nextStartedActivity
        ShadowChoreographer.setPaused(true)
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        assertTrue("signed in", Shop.idleUntil { topFragment(main!!.get()).isVisitor() == false })
        return main!!.get()
    }

    /** The sign-in page opened from the main screen of [phone], as its link opens it. */
    private fun signInPageAs(phone: String): MainActivity {
        val main = mainAs(phone)
        topFragment(main).navigator.toSignInFragment(topFragment(main))
        Shop.waitText("Sign in")
        return main
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the share card's texts measured as drawn
    fun signsInTodayOnce() {
        val phone = "13900000451"
        val main = signInPageAs(phone)
        val before = credits(phone)
        Shop.tap(R.id.submitButton)
        Shop.waitText("Share")
        assertEquals(before + 5, credits(phone))
        // The signed day's card is shared: the popup shows it, with its day and text.
        Shop.idleUntil(600) { false }
        AppDriver.views(main.window.decorView).first { it.id == R.id.submitButton && it.isShown }.performClick()
        Shop.waitFor(R.id.preview)
        val card = AppDriver.views(AppDriver.windows().last { w -> AppDriver.views(w).any { it.id == R.id.preview } })
        fun text(id: Int) = card.first { it.id == id } as android.widget.TextView
        assertEquals(java.time.LocalDate.now().dayOfMonth.toString(), text(R.id.dayText).text.toString())
        assertEquals("今天也要好好养鱼", text(R.id.tips).text.toString())
        listOf(R.id.dayText, R.id.tips, R.id.dateText).forEach { assertTrue(text(it).isShown && text(it).height > 0) }
        // The card fits the preview it is scaled in: its tips end inside it.
        val root = card.first { it.id == R.id.rootLayout }
        assertTrue("tips end at ${text(R.id.tips).bottom} in a card ${root.height} high",
            Shop.idleUntil(3000) { text(R.id.tips).bottom <= root.height })
        // A second sign-in the same day is refused.
        assertTrue(AppDriver.api(phone, "POST rocSignInRecord/signIn", "{}").contains("今日已签到"))
    }

    /** A missed day of this week is made up from its day's label (on a Monday, the first day is today's sign-in). */
    @Test
    fun makesUpAMissedDay() {
        val phone = "13900000452"
        val main = signInPageAs(phone)
        val week = AppDriver.views(main.window.decorView).first { it.id == R.id.weeksContainer } as android.view.ViewGroup
        assertEquals(7, week.childCount)
        assertTrue(AppDriver.laidOut(week.getChildAt(0)))
        week.getChildAt(0).performClick()
        if (java.time.LocalDate.now().dayOfWeek == java.time.DayOfWeek.MONDAY) return assertTrue(week.getChildAt(0).isSelected)
        Shop.waitText("Make up sign-in")
        val before = credits(phone)
        Shop.tap(R.id.submitButton)
        assertTrue(Shop.idleUntil { credits(phone) == before + 3 })
    }
}
