/*
 * Blocks another user through the server API, then uses the blacklist screen to unblock and block
 * again. Each step is checked against the server's count of blocked users. A new user starts with
 * an empty list, so the counts are exact.
 */
package com.gallavio.features.presentation.blacklist

import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.features.presentation.login.Screens
import com.gallavio.features.presentation.login.Screens.api
import com.gallavio.features.presentation.login.Screens.passUntil
import com.gallavio.features.presentation.login.Screens.showsText
import com.gallavio.features.presentation.login.Screens.tap
import com.gallavio.features.presentation.login.Screens.waitFor
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlacklistTest {
    @org.junit.After
    fun tearDown() = Screens.done()

    /**
     * The number of users the token's owner has blocked.
     */
    private fun blocked(token: String) =
        api("GET", "rocUserBlacklist/qryUserBlacklistByUserId", token = token).getAsJsonArray("result").size()

    @Test
    fun blockedUserIsShownUnblockedAndBlockedAgain() {
        val phone = Screens.newUser()
        val token = AppDriver.server.signIn(phone)!!
        val other = api("GET", "user/getUserByToken", token = AppDriver.server.signIn("13800000002")).getAsJsonObject("result")
        // Blocks 13800000002 by userId before the screen opens.
        api("POST", "rocUserBlacklist/saveUserBlacklist", """{"userBlackList":[{"toUserId":${other.get("userId").asInt}}]}""", token)

        val main = Screens.main(phone)
        main.navigator.toFragment(main, "user/blacklist")
        assertTrue(showsText(other.get("nickName").asString))
        val list = waitFor(R.id.blackList) as RecyclerView
        // One row for the one blocked user.
        passUntil { list.childCount == 1 }
        // Unblocks; the server count reaches 0 without any confirmation.
        tap(R.id.actionButton)
        assertTrue(passUntil { blocked(token) == 0 })
        // Blocking asks for confirmation first.
        tap(R.id.actionButton)
        // The confirm popup says what blocking does, not the button's words again.
        val alert = com.gallavio.qa.string(R.string.text_alert_pull_to_blacklist)
        assertTrue(showsText(alert) && alert != com.gallavio.qa.string(R.string.action_pull_to_blacklist))
        // Confirms, and the server count returns to 1.
        tap(R.id.submitButton)
        assertTrue(passUntil { blocked(token) == 1 })
    }
}
