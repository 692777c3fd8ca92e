/*
 * Checks the splash screen's upgrade prompt and its advertisement screen under Robolectric, with
 * AppDriver's server set up for each case. Each test puts state on the server (a released version
 * or an advert with a link), builds SplashActivity, idles until text appears or the splash starts
 * another activity, and then reads the started Intent through shadowOf. The splashAdvert helper is
 * shared by the advert tests: it signs in, turns on advert 1, asserts that the splash opens
 * SplashAdvActivity and builds that screen from the same intent. The finally blocks take the
 * releases and the advert off the server, so a failed assertion does not carry them into later
 * tests.
 */
package com.gallavio.features.presentation.splash

import com.gallavio.R
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    @Test
    fun optionalUpgradeCanBeDeclinedAndForcedOneClosesTheApp() {
        AppDriver.signIn("13800000001")
        AppDriver.server.release("1.0.1", false)
        try {
            declineThenForced()
        } finally {
            // Both versions are withdrawn here because 1.1.0 is released only partway through
            // declineThenForced, and a failure may happen before or after that point.
            AppDriver.server.withdraw("1.0.1")
            AppDriver.server.withdraw("1.1.0")
        }
    }

    private fun declineThenForced() {
        var splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The first check passes if the prompt is already shown once setup returns; otherwise the
        // test idles until it appears.
        assertTrue(AppDriver.findText("Release 1.0.1") != null || AppDriver.idleUntil { AppDriver.findText("Release 1.0.1") != null })
        AppDriver.tap(R.id.cancelButton)
        AppDriver.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // The second release passes true, and the checks below expect that prompt to have no
        // cancel button.
        AppDriver.server.release("1.1.0", true)
        // A fresh splash is built so that it sees the newer release.
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppDriver.idleUntil { AppDriver.findText("Release 1.1.0") != null }
        assertTrue("no way past a forced upgrade but to install it", AppDriver.find<android.view.View>(R.id.cancelButton) == null)
        AppDriver.tap(R.id.upgradeButton)
        // With no way to decline, tapping upgrade ends with the splash finishing.
        assertTrue(AppDriver.idleUntil { splash.isFinishing })
    }

    /** A signed-in start while the splash advertisement [link] is on: the advertisement screen the splash opens. */
    private fun splashAdvert(link: String): SplashAdvActivity {
        AppDriver.signIn("13800000001")
        AppDriver.server.advert(1, link)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(AppDriver.idleUntil { shadowOf(splash).peekNextStartedActivity() != null })
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(SplashAdvActivity::class.java.name, next.component!!.className)
        // The advert screen is built from the splash's own intent, so it gets whatever extras the
        // splash put in it.
        return Robolectric.buildActivity(SplashAdvActivity::class.java, next).setup().get()
    }

    @Test
    fun splashAdvertOpensItsLink() {
        try {
            val adv = splashAdvert("api://roc-world?pageType=fishMarket")
            AppDriver.tap(R.id.advImage)
            val link = shadowOf(adv).nextStartedActivity
            assertEquals(SimpleSplashActivity::class.java.name, link.component!!.className)
            // The started intent does not carry the advert's link as it is, but the data string
            // expected here.
            assertEquals("api://roc-tech/market/detail", link.dataString)
        } finally {
            AppDriver.server.advert(1, null)
        }
    }

    @Test
    fun splashAdvertIsSkippedOrCountsDownToTheMainScreen() {
        try {
            val skipped = splashAdvert("api://roc-world?pageType=fishMarket")
            AppDriver.tap(R.id.passButton)
            assertEquals(MainActivity::class.java.name, shadowOf(skipped).nextStartedActivity.component!!.className)

            val waited = splashAdvert("api://roc-world?pageType=fishMarket")
            // With no tap, only the passing of time moves the screen on, and idling until it
            // finishes lets its countdown run out.
            assertTrue(AppDriver.idleUntil { waited.isFinishing })
            assertEquals(MainActivity::class.java.name, shadowOf(waited).nextStartedActivity.component!!.className)
        } finally {
            AppDriver.server.advert(1, null)
        }
    }
}
