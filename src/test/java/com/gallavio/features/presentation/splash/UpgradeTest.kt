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
            AppDriver.server.withdraw("1.0.1")
            AppDriver.server.withdraw("1.1.0")
        }
    }

    private fun declineThenForced() {
        var splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(AppDriver.findText("Release 1.0.1") != null || AppDriver.idleUntil { AppDriver.findText("Release 1.0.1") != null })
        AppDriver.tap(R.id.cancelButton)
        AppDriver.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        AppDriver.server.release("1.1.0", true)
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppDriver.idleUntil { AppDriver.findText("Release 1.1.0") != null }
        assertTrue("no way past a forced upgrade but to install it", AppDriver.find<android.view.View>(R.id.cancelButton) == null)
        AppDriver.tap(R.id.upgradeButton)
        assertTrue(AppDriver.idleUntil { splash.isFinishing })
    }
}
