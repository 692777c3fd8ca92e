/*
 * Drives the main screen's popups end to end under Robolectric. Each test seeds preferences,
 * server state or a sticky bus event, then starts MainActivity for a seed or freshly registered
 * user through Screens.main. It then polls with passUntil until a popup shows or an activity is
 * started. Taps go through Screens.tap, which spaces clicks past the view throttle. tearDown
 * resets the paused choreographer and the captcha timers that Screens.main leaves behind.
 */
package com.gallavio.features.presentation.main

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.features.data.ProductionType
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.presentation.login.Screens
import com.gallavio.features.presentation.login.Screens.api
import com.gallavio.features.presentation.login.Screens.passUntil
import com.gallavio.features.presentation.login.Screens.tap
import com.gallavio.testing.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Popups of the main screen: encourage/rate, turn notifications on, IP ban and forced offline. */
@RunWith(RobolectricTestRunner::class)
class PopupsTest {
    /**
     * Every test here calls Screens.main, which pauses the choreographer as a JVM-wide static, so
     * this must run after each one or later test classes inherit paused frames.
     */
    @After
    fun tearDown() = Screens.done()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Four starts today on the third day in a row: the next start is the fifth. */
    private fun startedOftenEnough() {
        // commit() writes synchronously, so both counters are stored before Screens.main starts
        // the activity that counts this start.
        app.getSharedPreferences("com.gallavio.prefs.still", Context.MODE_PRIVATE).edit()
            .putInt("enter_app_count", 4).putInt("enter_enough_count_days", 2).commit()
    }

    @Test
    fun frequentUserIsAskedToRateTheAppInTheMarket() {
        startedOftenEnough()
        val main = Screens.main("13800000001")
        assertTrue(passUntil { main.encouragePopup.isShowing })
        tap(R.id.encourageButton)
        // The market opens once the popup has closed.
        assertTrue(passUntil { shadowOf(app).nextStartedActivity?.dataString == "market://details?id=com.gallavio" })
    }

    @Test
    fun theRatePopupShowsOnlyOnce() {
        startedOftenEnough()
        Screens.main("13800000001").also { main ->
            assertTrue(passUntil { main.encouragePopup.isShowing })
            tap(R.id.exitButton)
        }
        // The counters are seeded again, so the second start meets the same threshold and a
        // missing popup can only come from the first one having been shown.
        startedOftenEnough()
        val again = Screens.main("13800000001")
        // This waits the full 1.5 s for a popup that should not appear. The assertion after it
        // checks the state at the end.
        passUntil(1500) { again.encouragePopup.isShowing }
        assertTrue(!again.encouragePopup.isShowing)
    }

    private fun publishedWithNotificationsOff(phone: String, likesPushed: Int): MainActivity {
        val token = AppDriver.server.signIn(phone)
        // The user's like-push preference is set on the server with the user's own token. With 0
        // the next test expects the prompt, and with 1 the test after it expects none.
        api("PUT", "pushSetting/update", """{"hasPraiseMsg":$likesPushed}""", token)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // The bus keeps a sticky event, so MainActivity, which is created only afterwards, still
        // receives this publish notice.
        RxBus.sendSticky(Event.PublishProduction(ProductionInfo.empty().copy(type = ProductionType.None)))
        return Screens.main(phone)
    }

    @Test
    fun afterPublishingTheUserIsAskedToTurnNotificationsOn() {
        val main = publishedWithNotificationsOff(Screens.newUser(), 0)
        assertTrue(Screens.showsText(app.getString(R.string.text_notification_at_publish)))
        tap(R.id.confirmButton)
        // peekNextStartedActivity leaves the intent queued, and nextStartedActivity then takes it
        // off the queue.
        val settings = passUntil { shadowOf(app).peekNextStartedActivity() != null }
            .let { shadowOf(app).nextStartedActivity }
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        // The notification settings open on top of the main screen instead of finishing it.
        assertTrue(main.isFinishing.not())
    }

    @Test
    fun noNotificationPromptWhenItsPushesAreOn() {
        publishedWithNotificationsOff(Screens.newUser(), 1)
        // A prompt that never shows gives nothing to wait on, so 1.5 s of frames simply run before
        // the checks.
        passUntil(1500) { false }
        assertTrue(AppDriver.texts().none { it == app.getString(R.string.text_notification_at_publish) })
        // The sticky publish event must have been consumed even though no prompt was shown.
        assertNull(RxBus.getStickyEvent(Event.PublishProduction::class.java))
    }

    @Test
    fun bannedAddressSeesTheIpBanAndLeaves() {
        val main = Screens.main("13800000001")
        // The ban is set on the shared test server, so the finally block lifts it again for the
        // tests that follow.
        AppDriver.server.banAddress(true)
        try {
            main.navigator.toFragment(main, "user/settings/push")
            assertTrue(passUntil { main.ipBanPopup.isShowing })
            tap(R.id.actionOk)
            assertTrue(passUntil { main.isFinishing })
        } finally {
            AppDriver.server.banAddress(false)
        }
    }

    @Test
    fun loginOnAnotherDeviceEndsThisSession() {
        val phone = Screens.newUser()
        val main = Screens.main(phone)
        // This moves the user's session elsewhere on the server, so the app's token goes stale and
        // the next request made by the opened screen runs into it.
        AppDriver.server.loginElsewhere(phone)
        main.navigator.toFragment(main, "user/settings/push")
        assertTrue(Screens.showsText(app.getString(R.string.title_alert_login_by_other_device)))
        // The app has already dropped its signed-in user by the time the alert shows.
        assertTrue(main.remote.userInfo.isEmpty())
        tap(R.id.submitButton)
        assertEquals(com.gallavio.features.presentation.login.LoginActivity::class.java.name,
            Screens.startedNext(main))
    }
}
