package com.gallavio.task

import com.gallavio.R
import com.gallavio.fishpond.mainAs
import com.gallavio.fishpond.topFragment
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** I15: today's sign-in from the sign-in page (opened by its link), which pays its credits once. */
@Ignore("MainActivity.setup() never idles yet: the main screen asks for frames without end (Home tab, not this area)")
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private fun credits(phone: String) =
        Regex("\"integralSum\":(\\d+)").find(AppDriver.api(phone, "GET rocMyTask/queryTaskAll"))!!.groupValues[1].toInt()

    @Test
    fun signsInTodayOnce() {
        val phone = "13900000451"
        val main = mainAs(phone, newUser = true)
        topFragment(main).navigator.toSignInFragment(topFragment(main))
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.findText("Sign in") != null })
        val before = credits(phone)
        AppDriver.tap(R.id.submitButton)
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.findText("Share") != null })
        assertEquals(before + 5, credits(phone))
        // A second sign-in the same day is refused.
        assertTrue(AppDriver.api(phone, "POST rocSignInRecord/signIn", "{}").contains("今日已签到"))
    }
}
