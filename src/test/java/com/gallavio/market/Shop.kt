package com.gallavio.market

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gallavio.R
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.domain.bean.SubmitOrderInfo
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.testing.AppDriver
import com.gallavio.testing.AppDriver.texts
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The market's way through the app: the main screen's tabs, the navigation host's screen, taps on texts.
 * The home tab's loading view asks for a new layout on every frame, so frames run one per step of the
 * clock (100 ms) here rather than until none is left.
 */
object Shop {
    /** Signs in [phone], opens the main screen and taps the market tab (tab 3). */
    fun openMarket(phone: String = "13800000001"): MainActivity {
        AppDriver.signIn(phone)
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened = it }.get()
        val tabs = waitFor(R.id.navigationBar) as ViewGroup
        // The tab sends a visitor to log in, so it is tapped once the signed-in user is known.
        assertTrue("signed in", idleUntil { (screen(activity) as? BaseFragment)?.isVisitor() == false })
        (tabs.getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        assertTrue("market tab", idleUntil { AppDriver.find<View>(R.id.searchBox) != null })
        return activity
    }

    private var opened: ActivityController<MainActivity>? = null

    /** Ends the main screen opened last, so that its bus subscriptions end with it (call after each test). */
    fun close() {
        opened?.pause()?.stop()?.destroy()
        opened = null
    }

    /** As AppDriver.idleUntil, with the clock going on 100 ms (a few frames) at each step. */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    fun waitFor(id: Int): View {
        idleUntil { AppDriver.find<View>(id) != null }
        return AppDriver.find<View>(id) ?: error("no view $id on screen; texts: ${texts()}")
    }

    fun tap(id: Int) = waitFor(id).performClick().also { idleUntil(300) { false } }

    /**
     * A finger put down at the centre of the shown, enabled view [id] (through its window's root, as a touch comes)
     * reaches that view, no other control over it there, and its word is laid out whole; the touch is then cancelled.
     */
    fun touchLands(id: Int): Boolean {
        val view = waitFor(id)
        var reached = false
        view.setOnTouchListener { _, _ -> reached = true; false }
        AppDriver.finger(view, listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_CANCEL))
        view.setOnTouchListener(null)
        val whole = (view as? TextView)?.layout?.let { it.getLineEnd(it.lineCount - 1) == view.text.length &&
            it.height <= view.height - view.compoundPaddingTop - view.compoundPaddingBottom } ?: true
        return reached && whole
    }

    /** The screen the navigation host shows now. */
    fun screen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.primaryNavigationFragment

    fun <T : Fragment> waitScreen(activity: FragmentActivity, type: Class<T>): T {
        assertTrue("screen ${screen(activity)}", idleUntil { type.isInstance(screen(activity)) && screen(activity)!!.view != null })
        return type.cast(screen(activity))!!
    }

    /** Waits for [text]; not there after a second, the shown lists are scrolled down a step at a time, as a user looks further down. */
    fun waitText(text: String, timeoutMs: Long = 15_000): TextView {
        val scrollFrom = System.currentTimeMillis() + 1_000
        assertTrue("'$text' not in ${texts()}", idleUntil(timeoutMs) {
            AppDriver.findText(text) != null || false.also { if (System.currentTimeMillis() > scrollFrom) scrollDown() }
        })
        return AppDriver.findText(text)!!
    }

    /** Scrolls the shown lists of the top window that can go further down by half their height. */
    private fun scrollDown() = AppDriver.views(AppDriver.windows().last())
        .filter { it is androidx.recyclerview.widget.RecyclerView && it.isShown && it.canScrollVertically(1) }
        .forEach { it.scrollBy(0, it.height / 2) }

    /** Taps the shown text, or the nearest clickable view holding it. */
    fun tapText(text: String) {
        var view: View? = waitText(text)
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        idleUntil(300) { false }
    }

    /**
     * Puts WeChat on this device as its open SDK checks for it (package com.tencent.mm signed with the certificate the
     * SDK compares, and the pay screen it names), so that a payment handed to the SDK starts WeChat's pay screen.
     */
    fun installWeChat() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(android.content.pm.Signature(WECHAT_CERTIFICATE))
            applicationInfo = android.content.pm.ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = android.os.Bundle().apply {
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI")
                    putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000)
                }
            }
        })
    }

    /** The intent WeChat was started with last (by its SDK), or null. */
    fun weChatStarted(): android.content.Intent? = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).run {
        generateSequence { nextStartedActivity }.lastOrNull { it.component?.packageName == "com.tencent.mm" }
    }

    /** WeChat's signing certificate, as the WeChat open SDK 6.8.0 (WXApiImplComm) compares it. */
    private const val WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"

    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.content)?.text?.toString()

    /** Runs [call] off the main thread (the app's repository blocks on the network) while the looper runs. */
    fun <T> background(call: () -> T): T {
        val future = Executors.newSingleThreadExecutor().submit(Callable(call))
        idleUntil { future.isDone }
        return future.get()
    }

    /**
     * An unpaid order of [count] x sku [skuId] of goods [goodsId] to the user's default address 1, placed through the
     * app's repository as the submit screen does once a pay app is installed (none is on this device).
     */
    fun unpaidOrder(screen: BaseFragment, goodsId: Int, skuId: Int, count: Int = 1, addressId: Int = 1): Int =
        background { screen.remote.submitOrder(SubmitOrderInfo(goodsId, skuId, count, addressId)).orderId }
}
