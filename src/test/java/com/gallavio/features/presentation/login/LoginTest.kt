/*
 * Drives LoginActivity end to end against AppDriver.server: SMS captcha login, registration of new
 * numbers, password login and its form check, bans, password reset, pending account cancellation,
 * third-party buttons and the one-click fallback. The Screens helpers type, tap and report the
 * next activity started. Any captcha a test types is read back from the server for that phone.
 * Numbers 13800000001 to 13800000003 are known to the server, while newPhone and Screens.newUser
 * give numbers with no prior state.
 */
package com.gallavio.features.presentation.login

import android.widget.CheckBox
import com.gallavio.R
import com.gallavio.features.presentation.interest.InterestActivity
import com.gallavio.features.presentation.login.Screens.passUntil
import com.gallavio.features.presentation.login.Screens.startedNext
import com.gallavio.features.presentation.login.Screens.tap
import com.gallavio.features.presentation.login.Screens.type
import com.gallavio.features.presentation.login.Screens.typeCaptcha
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.testing.AppDriver
import com.gallavio.testing.AppDriver.find
import com.gallavio.testing.AppDriver.texts
import com.gallavio.features.presentation.login.Screens.waitFor
import com.gallavio.features.presentation.login.Screens.showsText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() {
        // Touches AppDriver.server so it is in place before any screen opens.
        AppDriver.server
        // Each test starts with fresh timers from Screens.
        Screens.resetTimers()
    }

    private fun openLogin() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun agree() {
        find<CheckBox>(R.id.checkbox)!!.isChecked = true
    }

    /**
     * The agreement comes before the tap, because without it no captcha field appears.
     */
    private fun askCaptcha(phone: String) {
        type(R.id.phoneNumber, phone)
        agree()
        tap(R.id.verifyButton)
        // Blocks until the captcha field is shown.
        waitFor(R.id.verifyCode)
    }


    @Test
    fun phoneAndSmsCaptchaLogsIn() {
        val login = openLogin()
        askCaptcha("13800000001")
        typeCaptcha(AppDriver.server.lastCaptcha("13800000001"))
        // A known number goes straight to MainActivity.
        assertEquals(MainActivity::class.java.name, startedNext(login))
    }

    @Test
    fun newNumberIsRegisteredAndChoosesInterestsFirst() {
        val phone = newPhone()
        val login = openLogin()
        askCaptcha(phone)
        typeCaptcha(AppDriver.server.lastCaptcha(phone))
        // A new number is registered and first picks interests.
        assertEquals(InterestActivity::class.java.name, startedNext(login))
    }

    @Test
    fun wrongCaptchaOrNoAgreementKeepsTheUserHere() {
        val login = openLogin()
        type(R.id.phoneNumber, "13800000002")
        tap(R.id.verifyButton)
        // The tap without agreement left no captcha field.
        assertTrue("no captcha without the agreement", find<android.view.View>(R.id.verifyCode) == null)
        askCaptcha("13800000002")
        val right = AppDriver.server.lastCaptcha("13800000002")
        // Shifts every digit by one, with 9 wrapping to 0, so "1239" becomes "2340" and no digit
        // stays right.
        typeCaptcha(right.map { if (it == '9') '0' else it + 1 }.joinToString(""))
        assertTrue(showsText("Wrong code"))
        // Nothing was started, so the user stays on login.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun passwordLoginCountsWrongPasswordsAndChecksTheirForm() {
        val login = openLogin()
        // The switch must be laid out before it can be tapped.
        assertTrue(AppDriver.laidOut(waitFor(R.id.switchLogin)))
        tap(R.id.switchLogin)
        type(R.id.phoneNumber, "13800000001")
        type(R.id.password, "123456")
        agree()
        tap(R.id.loginButton)
        assertTrue("digits only are refused before asking", showsText("Use letters and digits together"))

        type(R.id.password, "abc99999")
        tap(R.id.loginButton)
        // A well-formed but wrong password reaches the server, which reports the tries left.
        assertTrue(showsText("Wrong password. Tries left"))

        type(R.id.password, "abc12345")
        tap(R.id.loginButton)
        assertEquals(MainActivity::class.java.name, startedNext(login))
    }

    @Test
    fun bannedUserSeesTheBan() {
        val login = openLogin()
        tap(R.id.switchLogin)
        type(R.id.phoneNumber, "13800000003")
        type(R.id.password, "abc12345")
        agree()
        tap(R.id.loginButton)
        // The ban popup appears and no activity is started.
        assertTrue(passUntil { login.accountBanPopup.isShowing })
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun forgottenPasswordIsResetBySmsThenLogsIn() {
        val phone = newPhone()
        // First registers the number by SMS; startedNext takes the started activity off the queue
        // before login opens again.
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().also {
            askCaptcha(phone)
            typeCaptcha(AppDriver.server.lastCaptcha(phone))
            startedNext(it)
        }
        val login = openLogin()
        tap(R.id.switchLogin)
        tap(R.id.forgotPassword)
        type(R.id.phoneNumber, phone)
        // The verify button is enabled only once the number is accepted.
        passUntil { find<android.view.View>(R.id.verifyButton)?.isEnabled == true }
        tap(R.id.verifyButton)
        typeCaptcha(AppDriver.server.lastCaptcha(phone))
        type(R.id.newPassword, "fish2024")
        type(R.id.resetPassword, "fish2025")
        tap(R.id.okButton)
        // Mismatched entries are caught before the reset is submitted.
        assertTrue(showsText("The passwords do not match"))
        type(R.id.resetPassword, "fish2024")
        tap(R.id.okButton)
        // After the reset, the login form takes the phone and the new password.
        tap(R.id.jumpButton)
        type(R.id.phoneNumber, phone)
        type(R.id.password, "fish2024")
        agree()
        tap(R.id.loginButton)
        // The reset account never picked interests, so login leads there.
        assertEquals(InterestActivity::class.java.name, startedNext(login))
    }

    /** A new user whose account cancellation is pending (SMS check and reason sent from another device). */
    private fun userInCancellation(): Pair<String, String> {
        val phone = Screens.newUser()
        val token = AppDriver.server.signIn(phone)!!
        // Asks the server for a cancellation captcha for the phone.
        Screens.api("GET", "user/getCaptcha?mobile=$phone&areaCode=86&operation=CANCELLATION")
        Screens.api("POST", "rocUserExtends/verifyCancelCaptcha",
            """{"mobile":"$phone","captcha":"${AppDriver.server.lastCaptcha(phone)}"}""", token)
        // Files the cancellation, which leaves it pending.
        Screens.api("PUT", "rocUserExtends/updUserExtendsByCancellation", """{"reason":"1"}""", token)
        return phone to token
    }

    /**
     * Reads the server's flag directly; 1 means a cancellation is pending.
     */
    private fun inCancellation(token: String) = Screens.api("GET", "user/getUserByToken", token = token)
        .getAsJsonObject("result").get("hasCancellationApplyOf").asInt == 1

    @Test
    fun loginRevokesAPendingCancellation() {
        val (phone, token) = userInCancellation()
        val login = openLogin()
        askCaptcha(phone)
        typeCaptcha(AppDriver.server.lastCaptcha(phone))
        // Logging in shows the pending-cancellation alert.
        assertTrue(passUntil { login.cancelAlertPopup.isShowing })
        // Submitting revokes the cancellation and continues into the app.
        tap(R.id.submitButton)
        assertEquals(InterestActivity::class.java.name, startedNext(login))
        assertTrue(!inCancellation(token))
    }

    @Test
    fun keepingTheCancellationStaysOnLogin() {
        val (phone, token) = userInCancellation()
        val login = openLogin()
        askCaptcha(phone)
        typeCaptcha(AppDriver.server.lastCaptcha(phone))
        assertTrue(passUntil { login.cancelAlertPopup.isShowing })
        // Keeping the cancellation closes the popup without signing in.
        tap(R.id.cancelButton)
        assertTrue(passUntil { !login.cancelAlertPopup.isShowing })
        assertNull(shadowOf(login).nextStartedActivity)
        // No user data is saved.
        assertTrue(login.remote.userInfo.isEmpty())
        assertTrue(inCancellation(token))
    }

    /**
     * 10,000,000 plus a value below 89,999,999 always has eight digits, so every number is 139
     * followed by eight digits. It is random so that earlier registrations are unlikely to repeat.
     */
    private fun newPhone() = "139" + (10_000_000 + Random.nextInt(89_999_999))

    @Test
    fun weChatLoginSaysWeChatIsNotInstalled() {
        // The "login" extra opens the login page itself.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtra("login", "login")
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        agree()
        tap(R.id.wechatLogin)
        // The toast is the only result, and nothing is started.
        assertEquals("WeChat is not installed", Screens.lastToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    private fun openLoginPage() = Robolectric.buildActivity(LoginActivity::class.java,
        android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("login", "login"))
        .setup().get()

    /** Whether the login page still waits for a third-party answer (it then ignores the QQ/Weibo/WeChat buttons). */
    private fun waitsForThirdParty(login: LoginActivity) = login.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<LoginFragment>().single()
        .let { f -> LoginFragment::class.java.getDeclaredField("inLogin").apply { isAccessible = true }.getBoolean(f) }

    @Test
    fun qqLoginIsCancelledAndTheUserMayTryAgain() {
        val login = openLoginPage()
        agree()
        tap(R.id.qqLogin)
        // The cancelled answer ends the wait, so the buttons work again.
        assertTrue("QQ's cancelled answer reaches the login page", passUntil { !waitsForThirdParty(login) })
        assertNull(shadowOf(login).nextStartedActivity)
        assertTrue(login.remote.userInfo.isEmpty())
    }

    @Test
    fun weiboLoginEndsWithoutAnAccount() {
        val login = openLoginPage()
        agree()
        tap(R.id.weiboLogin)
        assertTrue("Weibo's cancel reaches the login page", passUntil { !waitsForThirdParty(login) })
        assertNull(shadowOf(login).nextStartedActivity)
        assertTrue(login.remote.userInfo.isEmpty())
    }

    @Test
    fun oneClickLoginWithoutSimFallsBackToThePhoneLogin() {
        // With the policy already agreed the splash goes on, and with no SIM it falls back to
        // LoginActivity.
        com.gallavio.features.data.StillPrefs(org.robolectric.RuntimeEnvironment.getApplication()).agreePolicy()
        val splash = Robolectric.buildActivity(com.gallavio.features.presentation.splash.SplashActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, startedNext(splash))
    }

    /** The one-click page's QQ and Weibo buttons: each sign-in ends cancelled and its page closes without a user. */
    @Test
    fun oneClickPageThirdPartyLoginsEndCancelled() {
        // Each action opens AuthLoginActivity directly; the page must finish, start nothing and
        // keep no user.
        listOf(AuthLoginActivity.ACTION_QQ_LOGIN, AuthLoginActivity.ACTION_WB_LOGIN).forEach { action ->
            val page = Robolectric.buildActivity(AuthLoginActivity::class.java,
                AuthLoginActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), action)).setup().get()
            assertTrue(action, passUntil { page.isFinishing })
            assertNull(shadowOf(page).nextStartedActivity)
            assertTrue(page.remote.userInfo.isEmpty())
        }
    }
}
