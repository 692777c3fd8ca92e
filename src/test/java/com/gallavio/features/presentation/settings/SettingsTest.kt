/*
 * Exercises the settings area end to end. Each test signs in through Screens.main, opens a
 * fragment by its navigator path, and drives its views with Screens.tap, type and typeCaptcha. It
 * then checks the outcome against the test server through the raw api helper, using a fresh token
 * from AppDriver.server.signIn. Captcha codes are read with AppDriver.server.lastCaptcha instead
 * of an SMS. Rows are reached by RecyclerView child index, which only exists once they are laid
 * out, hence the passUntil waits on childCount.
 */
package com.gallavio.features.presentation.settings

import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.features.data.CaptchaType
import com.gallavio.features.data.GlobalInterface
import com.gallavio.features.data.GlobalPrefs
import com.gallavio.features.presentation.login.LoginActivity
import com.gallavio.features.presentation.login.Screens
import com.gallavio.features.presentation.login.Screens.api
import com.gallavio.features.presentation.login.Screens.passUntil
import com.gallavio.features.presentation.login.Screens.showsText
import com.gallavio.features.presentation.login.Screens.startedNext
import com.gallavio.features.presentation.login.Screens.tap
import com.gallavio.features.presentation.login.Screens.type
import com.gallavio.features.presentation.login.Screens.typeCaptcha
import com.gallavio.features.presentation.login.Screens.waitFor
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @org.junit.After
    fun tearDown() = Screens.done()

    @Before
    fun setUp() {
        // tearDown only runs after a test, so countdowns started before this class's first test
        // are cancelled here too.
        Screens.resetTimers()
    }

    /**
     * Starts MainActivity for [phone], a seed user by default, and opens the fragment at navigator
     * path [path] on it.
     */
    private fun open(path: String, phone: String = "13800000001"): MainActivity {
        val main = Screens.main(phone)
        main.navigator.toFragment(main, path)
        return main
    }

    private fun passwordLogin(phone: String, password: String) =
        api("POST", "user/userLogin", """{"mobile":"$phone","password":"$password"}""").get("code").asInt

    @Test
    fun logoutEndsTheSessionAndOpensLogin() {
        val main = open("user/settings")
        tap(R.id.logoutButton)
        tap(R.id.submitButton)
        assertEquals(LoginActivity::class.java.name, startedNext(main))
        // The token is read straight from the stored preferences, and after logout it must be
        // empty.
        val token = GlobalPrefs(RuntimeEnvironment.getApplication()).read(GlobalInterface.Impl.KEY_TOKEN, "")
        assertTrue(token.isEmpty())
    }

    @Test
    fun passwordIsChangedAfterAnSmsCheck() {
        val phone = Screens.newUser()
        open("user/settings/getCaptcha", phone)
        tap(R.id.getCaptchaButton)
        // Picks a code that surely differs from the real one: 000000, unless that happens to be
        // the real code, in which case 111111.
        typeCaptcha("000000".takeIf { it != AppDriver.server.lastCaptcha(phone) } ?: "111111")
        assertTrue(showsText("Wrong code"))
        (waitFor(R.id.verifyCode) as ViewGroup).let { v -> (0 until v.childCount).forEach { (v.getChildAt(it) as android.widget.EditText).text = null } }
        typeCaptcha(AppDriver.server.lastCaptcha(phone))
        type(R.id.newPassword, "fish3030")
        type(R.id.resetPassword, "fish3030")
        tap(R.id.okButton)
        // Waiting for the jump button keeps the API login from running before the change screen
        // has finished.
        waitFor(R.id.jumpButton)
        assertEquals(200, passwordLogin(phone, "fish3030"))
    }

    @Test
    fun closedCaptchaScreensLeaveNoCallbackOnTheSharedTimer() {
        // The private callback list of the shared UPPWD timer is read by reflection. The same list
        // object is read again at each size check.
        val callbacks = timerCallbacks(CaptchaType.UPPWD)
        // Only the count before opening is compared, so callbacks left by other screens do not
        // matter.
        val before = callbacks.size
        open("user/settings/getCaptcha", Screens.newUser())
        tap(R.id.getCaptchaButton)
        waitFor(R.id.verifyCode)
        // Back from the code screen, then from the captcha screen: both are gone with their callbacks.
        tap(R.id.backButton)
        waitFor(R.id.getCaptchaButton)
        tap(R.id.backButton)
        assertTrue(passUntil { callbacks.size == before })
    }

    /**
     * mCallbacks is private to CountDownTimer, so setAccessible lets the test read it. The result
     * is cast unchecked to List<*>.
     */
    private fun timerCallbacks(type: CaptchaType) = com.gallavio.core.utils.CountDownTimer::class.java
        .getDeclaredField("mCallbacks").apply { isAccessible = true }.get(com.gallavio.core.utils.CountDownTimer.get(type)) as List<*>

    @Test
    fun closedMobileBindingScreenLeavesNoCallbackOnTheSharedTimer() {
        val callbacks = timerCallbacks(CaptchaType.UPMOBILE)
        val before = callbacks.size
        open("user/settings/account/binding/mobile", Screens.newUser())
        waitFor(R.id.verifyButton)
        // Leaving the screen takes its callback off the timer that outlives it.
        tap(R.id.backButton)
        assertTrue(passUntil { callbacks.size == before })
    }

    @Test
    fun pushSwitchIsSavedOnTheServer() {
        val phone = Screens.newUser()
        val main = Screens.main(phone)
        // The main screen fetches the push settings at start (EnsureGlobalConfigs), long before a
        // user opens them; a screen opened meanwhile would fetch its own copy.
        passUntil { !(main.remote as com.gallavio.features.data.GlobalInterface).push.isEmpty() }
        main.navigator.toFragment(main, "user/settings/push")
        val list = waitFor(R.id.switchList) as RecyclerView
        // More than two rows means the master switch and at least two single kinds are bound.
        passUntil { list.childCount > 2 }
        // The second row is the first single kind (the first is the master switch).
        val row = list.getChildAt(1)
        // Turns the first single kind off, so its server value is expected to become 0.
        row.findViewById<SwitchCompat>(R.id.switchButton).performClick()
        val token = AppDriver.server.signIn(phone)
        // The server is polled so the save request has time to land. Any kind with value 0 passes.
        assertTrue(passUntil {
            api("GET", "pushSetting/selectRocPushSetting", token = token).getAsJsonObject("result")
                .entrySet().any { it.value.asInt == 0 }
        })
    }

    /** With the system's notifications off, the push settings' prompt is seen above the switches and opens the system's page. */
    @Test
    fun pushPromptOpensTheSystemNotificationSettings() {
        val app = RuntimeEnvironment.getApplication()
        // The app's notifications are turned off in the shadow NotificationManager before the
        // screen opens, so the prompt is there from the first layout.
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = open("user/settings/push")
        // Both of the prompt's buttons must be laid out, meaning the prompt is fully visible,
        // before the tap.
        assertTrue(passUntil { AppDriver.laidOut(Screens.find(R.id.openButton)) && AppDriver.laidOut(Screens.find(R.id.closeButton)) })
        tap(R.id.openButton)
        // The system page is started from MainActivity, so that activity's own shadow holds the
        // intent.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, org.robolectric.Shadows.shadowOf(main).nextStartedActivity?.action)
    }

    @Test
    fun accountIsCancelledBySmsAndReasons() {
        val phone = Screens.newUser()
        val main = open("user/settings/cancel_account_4", phone)
        // The cancellation flow runs in order: send and enter the SMS code, pass the conditions
        // list once it is enabled, pick the first reason, then confirm.
        tap(R.id.verifyButton)
        type(R.id.editVerifyCode, AppDriver.server.lastCaptcha(phone))
        tap(R.id.nextStepButton)
        waitFor(R.id.itemList)
        assertTrue("every condition met", passUntil { waitFor(R.id.nextStepButton).isEnabled })
        tap(R.id.nextStepButton)
        val reasons = waitFor(R.id.itemList) as RecyclerView
        passUntil { reasons.childCount > 0 }
        reasons.getChildAt(0).performClick()
        tap(R.id.nextStepButton)
        tap(R.id.submitButton)
        assertEquals(LoginActivity::class.java.name, startedNext(main))

        val token = AppDriver.server.signIn(phone)
        // A hasCancellationApplyOf of 1 shows that the server recorded a cancellation request for
        // this account.
        assertEquals(1, api("GET", "user/getUserByToken", token = token).getAsJsonObject("result").get("hasCancellationApplyOf").asInt)
    }

    @Test
    fun likesAreMadePrivate() {
        val phone = Screens.newUser()
        open("user/settings/private", phone)
        val rows = waitFor(R.id.settings) as RecyclerView
        passUntil { rows.childCount > 0 }
        // The first row opens the likes menu. The second of its two choices is the private one,
        // expected on the server as likeSetting 1.
        rows.getChildAt(0).performClick()
        val choices = waitFor(R.id.menus) as RecyclerView
        passUntil { choices.childCount == 2 }
        choices.getChildAt(1).performClick()
        val token = AppDriver.server.signIn(phone)
        assertTrue(passUntil {
            api("GET", "rocUserExtends/qryRocUserExtendsByUserIdNew", token = token)
                .getAsJsonObject("result").get("likeSetting")?.asInt == 1
        })
    }

    @Test
    fun mobileIsChangedToAFreeNumberBySms() {
        val phone = Screens.newUser()
        val token = AppDriver.server.signIn(phone)
        // The mobile screen is reached through the binding popup's switch instead of a navigator
        // path.
        bindingPopupSwitchesToSms(Screens.main(phone))
        // The seed number 13800000002 is already bound to another user, so the server refuses it.
        type(R.id.phoneNumber, "13800000002")
        passUntil { waitFor(R.id.verifyButton).isEnabled }
        tap(R.id.verifyButton)
        assertTrue(showsText(RuntimeEnvironment.getApplication().getString(R.string.warning_user_mobile_was_bound)))

        // Keeps the random tail and swaps the 137 prefix for 136, so 13712345678 becomes
        // 13612345678. newUser only makes 137 numbers, so no new user here holds it.
        val free = "136" + phone.substring(3)
        type(R.id.phoneNumber, free)
        passUntil { waitFor(R.id.verifyButton).isEnabled }
        tap(R.id.verifyButton)
        // The SMS code is looked up for the new number, which is the number that received it.
        typeCaptcha(AppDriver.server.lastCaptcha(free))
        assertTrue(passUntil {
            api("GET", "user/getUserByToken", token = token).getAsJsonObject("result").get("mobile").asString == free
        })
    }

    /**
     * The publish gate's one-click binding popup (MainFragment's helper) in a page as the number sign-in SDK gives it
     * (its number, login and agreement views; the stand-in has no SIM, so it never opens one): the popup's views are
     * seen, and its switch goes to the SMS binding.
     */
    private fun bindingPopupSwitchesToSms(main: MainActivity) {
        // Waits until the current screen is the main fragment before its navigator and
        // bindByMobile are used.
        passUntil { com.gallavio.market.Shop.screen(main) is com.gallavio.features.presentation.main.MainFragment }
        val screen = com.gallavio.market.Shop.screen(main) as com.gallavio.features.presentation.main.MainFragment
        // Builds the binding helper directly on MainFragment's own navigator and bindByMobile,
        // with the popup layout.
        val helper = AuthBindingHelper(screen.navigator, screen, screen.bindByMobile, R.layout.layout_popup_mobile_binding, false)
        val page = android.widget.FrameLayout(main)
        // Adds empty frames that carry the sign-in SDK's number, login and agreement ids, so the
        // page has the views the popup sits among.
        listOf(R.id.authsdk_number_view, R.id.authsdk_login_view, R.id.authsdk_protocol_view)
            .forEach { page.addView(android.widget.FrameLayout(main).apply { id = it }) }
        val container = android.widget.RelativeLayout(main).also { page.addView(it) }
        // Attaching the page over the activity's content gets its views laid out and shown.
        main.addContentView(page, ViewGroup.LayoutParams(-1, -1))
        val popup = helper.ViewHolder(container, R.layout.layout_popup_mobile_binding)
        container.addView(popup.itemView, android.widget.RelativeLayout.LayoutParams(-1, -1))
        popup.bind(container)
        // Half a second of frames lets the popup lay out before its five views are checked.
        passUntil(500) { false }
        listOf(R.id.phoneNumber, R.id.bindingButton, R.id.switchButton, R.id.agreement, R.id.cancelButton)
            .forEach { assertTrue(AppDriver.laidOut(popup.itemView.findViewById(it))) }
        popup.itemView.findViewById<android.view.View>(R.id.switchButton).performClick()
        // Removes the built page so Screens.find reaches the SMS binding screen that the switch
        // opened.
        main.findViewById<ViewGroup>(android.R.id.content).removeView(page)
        passUntil { Screens.find(R.id.verifyButton) != null }
    }

    @Test
    fun hubShowsTheVersionAndClearsTheCache() {
        // Writes a 4 KB file into the cache dir, and its removal is what proves the cache was
        // cleared.
        val junk = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "junk.bin").apply { writeBytes(ByteArray(4096)) }
        open("user/settings")
        val items = waitFor(R.id.settingsItems) as RecyclerView
        var clear: android.view.View? = null
        passUntil {
            // Each poll scrolls toward row 6, because RecyclerView only creates children for
            // positions in view and the clear cache row may start off screen.
            items.scrollToPosition(6)
            clear = (0 until items.childCount).map { items.getChildAt(it) }
                .firstOrNull { row -> AppDriver.views(row).any { (it as? android.widget.TextView)?.text == "Clear cache" } }
            clear != null
        }
        // The row's click opens a confirm dialog, whose submit button is tapped next.
        clear!!.performClick()
        tap(R.id.submitButton)
        assertTrue(passUntil { !junk.exists() })
        // Scrolling to the last item brings the version row into view.
        items.scrollToPosition(items.adapter!!.itemCount - 1)
        assertTrue(showsText("Version: "))
    }

    /** The account binding rows (WeChat, QQ, Weibo) once shown. */
    private fun bindingRows(): RecyclerView {
        val rows = waitFor(R.id.bindings) as RecyclerView
        passUntil { rows.childCount == 3 }
        // The third row's button and the cancel-account layout must both be laid out, so the whole
        // screen is shown.
        assertTrue(AppDriver.laidOut(rows.button(2)) && AppDriver.laidOut(waitFor(R.id.cancelAccountLayout)))
        return rows
    }

    /**
     * Action button of child [row]. Children count only shown rows, which here match positions
     * because all three fit.
     */
    private fun RecyclerView.button(row: Int) = getChildAt(row).findViewById<android.widget.TextView>(R.id.button)

    @Test
    fun weChatAccountIsUnbound() {
        val phone = Screens.newUser()
        // Binds the account on the server first, so the screen opens with the bound state and an
        // Unbind button.
        AppDriver.server.bindThirdParty(phone, "WEIXIN", "wx-$phone")
        open("user/settings/account/binding", phone)
        val rows = bindingRows()
        assertEquals("Unbind", rows.button(0).text.toString())
        rows.button(0).performClick()
        tap(R.id.submitButton)
        assertTrue(passUntil { rows.button(0).text.toString() == "Bind" })
        val token = AppDriver.server.signIn(phone)
        // An unbound account has an empty wxUnique in the server's user record.
        assertEquals("", api("GET", "user/getUserByToken", token = token).getAsJsonObject("result").get("wxUnique").asString)
    }

    @Test
    fun bindingWithoutTheOtherAppsBindsNothing() {
        val phone = Screens.newUser()
        val main = open("user/settings/account/binding", phone)
        val rows = bindingRows()
        rows.button(0).performClick()
        // The first row's app is not installed, so the click only shows a toast.
        assertEquals("WeChat is not installed", Screens.lastToast())
        // QQ and Weibo answer cancelled: the user stays here, still unbound.
        listOf(1, 2).forEach { row ->
            passUntil(600) { false }
            rows.button(row).performClick()
            passUntil(500) { false }
            assertEquals("Bind", rows.button(row).text.toString())
        }
        assertTrue(!main.isFinishing)
        val user = api("GET", "user/getUserByToken", token = AppDriver.server.signIn(phone)).getAsJsonObject("result")
        // Null and empty third-party ids both count as unbound.
        assertTrue(listOf("wxUnique", "qqUnique", "wbUnique").all { user.get(it)?.asString.isNullOrEmpty() })
    }

    /**
     * Opens questionnaire 1 for [source], then waits for one of its option texts, which shows that
     * the questions loaded.
     */
    private fun openQuestionnaire(phone: String, source: Long): MainActivity {
        val main = Screens.main(phone)
        main.navigator.toFragment(main, "ask_ticket",
            com.gallavio.features.presentation.ask.AskTicketFragment.arguments(1L, source, 1))
        passUntil { AppDriver.texts().contains("台钓") }
        return main
    }

    /**
     * Searches every window for the checkable view whose text is exactly [text]. first() throws if
     * none is shown.
     */
    private fun option(text: String) = AppDriver.windows().flatMap { AppDriver.views(it) }
        .first { it is android.widget.CompoundButton && it.text == text } as android.widget.CompoundButton

    /**
     * Asks the server whether [phone] answered questionnaire 1 for [source]. A hasAnswer of 1
     * means it did.
     */
    private fun answered(phone: String, source: Long) = api("GET", "rocUserExtends/qryQuestionnaire?questionnaireId=1&sourceId=$source&sourceType=1",
        token = AppDriver.server.signIn(phone)).getAsJsonObject("result").get("hasAnswer").asInt == 1

    private fun submit() {
        (waitFor(R.id.askList) as RecyclerView).scrollToPosition(2)
        assertTrue(AppDriver.laidOut(waitFor(R.id.submitButton)))
        tap(R.id.submitButton)
    }

    @Test
    fun questionnaireIsAnsweredOnce() {
        val phone = Screens.newUser()
        // A source id taken from the clock, below 100000 in size, so an answer from an earlier run
        // does not count for this one.
        val source = System.nanoTime() % 100_000
        openQuestionnaire(phone, source)
        option("每月").performClick()
        option("路亚").performClick()
        option("海钓").performClick()
        submit()
        assertTrue(passUntil { Screens.lastToast() == "Ask ticket submit success" })
        assertTrue(answered(phone, source))

        // Opening the same questionnaire and source a second time is expected to be refused.
        openQuestionnaire(phone, source)
        assertTrue("a second time only says it was answered", showsText("Ask ticket repeat"))
    }

    /** A banner or push link to a questionnaire opens it with its questions. */
    @Test
    fun questionnaireLinkShowsItsQuestions() {
        val main = Screens.main("13800000001")
        // toLink needs a fragment to navigate from, here the nav host's current primary fragment.
        val home = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
        // The link's query names the page type and questionnaire 1, with a fresh source id as in
        // the other questionnaire tests.
        main.navigator.toLink(home, "", "api://portal.example?pageType=questionnaire&questionnaireId=1&sourceId=${System.nanoTime() % 100_000}&sourceType=1")
        assertTrue(AppDriver.texts().toString(), passUntil { AppDriver.texts().containsAll(listOf("你多久钓一次鱼？", "台钓")) })
    }

    @Test
    fun questionnaireNeedsItsRequiredAnswers() {
        val phone = Screens.newUser()
        val source = System.nanoTime() % 100_000
        openQuestionnaire(phone, source)
        // Answers only one question and leaves the other required ones empty.
        option("台钓").performClick()
        submit()
        assertEquals("Ask ticket not complete", Screens.lastToast())
        assertTrue(!answered(phone, source))
    }

    @Test
    fun accountChangedThisWeekCannotBeCancelled() {
        val phone = Screens.newUser()
        api("GET", "user/getCaptcha?mobile=$phone&areaCode=86&operation=UPPWD")
        // Changes the password through the API with a real UPPWD captcha, so the account counts as
        // changed this week.
        api("PUT", "user/updateUserPwd", """{"mobile":"$phone","areaCode":"86","password":"fish4040","captcha":"${AppDriver.server.lastCaptcha(phone)}","operator":1}""")
        open("user/settings/cancel_account_1", phone)
        waitFor(R.id.nextStepButton)
        // Reads the checkbox of condition [row], or null while the list or that row is not shown
        // yet.
        val met = { row: Int -> (Screens.find(R.id.itemList) as? RecyclerView)?.getChildAt(row)
            ?.findViewById<android.widget.CheckBox>(R.id.checked)?.isChecked }
        // A bound mobile, but the password changed this week.
        assertTrue(passUntil { met(0) == true })
        assertEquals(false, met(1))
        assertTrue(!waitFor(R.id.nextStepButton).isEnabled)
    }
}
