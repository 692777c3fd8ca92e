/*
 * Checks where SplashActivity sends the user by reading the next activity it starts through
 * Robolectric's shadow. A first start with no one signed in shows a screen whose submit button
 * leads on to login. A signed-in user goes to the main screen or to the interests screen,
 * depending on which account is signed in.
 */
package com.gallavio.start

import android.app.Activity
import android.content.Intent
import com.gallavio.R
import com.gallavio.features.presentation.interest.InterestActivity
import com.gallavio.features.presentation.login.LoginActivity
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.presentation.splash.SplashActivity
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Builds the splash, waits until it has started something, then takes that intent off the
     * queue.
     */
    private fun nextFromSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppDriver.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstStartAsksForThePolicyThenLogin() {
        // Starts the app with no user signed in.
        AppDriver.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppDriver.tap(R.id.submitButton)
        AppDriver.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedInUserGoesToMainOrToInterests() {
        AppDriver.signIn("13800000001")
        assertEquals(MainActivity::class.java.name, nextFromSplash().component!!.className)
    }

    @Test
    fun userWithoutInterestsChoosesThemFirst() {
        AppDriver.signIn("13800000002")
        // The same splash routing as the previous test, but for a user who has no interests, so
        // the interests screen is the one started.
        assertEquals(InterestActivity::class.java.name, nextFromSplash().component!!.className)
    }
}
