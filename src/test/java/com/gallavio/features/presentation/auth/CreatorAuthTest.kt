/*
 * Opens the creator authentication screen for a qualifying user and for a new one. The qualifying
 * user must see all four condition rows and an enabled apply button, and after applying the server
 * reports greatorState 1. The new user's button stays disabled.
 */
package com.gallavio.features.presentation.auth

import com.gallavio.R
import com.gallavio.features.presentation.login.Screens
import com.gallavio.features.presentation.login.Screens.api
import com.gallavio.features.presentation.login.Screens.passUntil
import com.gallavio.features.presentation.login.Screens.tap
import com.gallavio.features.presentation.login.Screens.waitFor
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreatorAuthTest {
    @org.junit.After
    fun tearDown() = Screens.done()

    /**
     * Signs in through Screens.main, then navigates to the creator screen.
     */
    private fun open(phone: String) = Screens.main(phone).also { it.navigator.toFragment(it, "auth/creator") }

    @Test
    fun creatorMeetingTheConditionsApplies() {
        open("13800000001")
        assertTrue(passUntil { waitFor(R.id.applyButton).isEnabled })
        // the four conditions the stand-in sends, each a row on screen
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // A condition counts only when its text is found with a height above zero; on failure the
        // message lists every text on screen.
        assertTrue(AppDriver.texts().toString(), listOf(R.string.text_creator_auth_condition_1, R.string.text_creator_auth_condition_2,
            R.string.text_creator_auth_condition_3, R.string.text_creator_auth_condition_4).all { (AppDriver.findText(app.getString(it))?.height ?: 0) > 0 })
        tap(R.id.applyButton)
        // The token lets the test ask the server directly.
        val token = AppDriver.server.signIn("13800000001")
        assertTrue(passUntil {
            api("GET", "user/getUserByToken", token = token).getAsJsonObject("result").get("greatorState")?.asInt == 1
        })
    }

    @Test
    fun newUserCannotApply() {
        open(Screens.newUser())
        // The condition never holds, so this waits the full 1500 before checking.
        passUntil(1500) { false }
        assertFalse(waitFor(R.id.applyButton).isEnabled)
    }
}
