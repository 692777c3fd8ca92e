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

    /** The screen the navigation host shows now. */
    fun screen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.primaryNavigationFragment

    fun <T : Fragment> waitScreen(activity: FragmentActivity, type: Class<T>): T {
        assertTrue("screen ${screen(activity)}", idleUntil { type.isInstance(screen(activity)) && screen(activity)!!.view != null })
        return type.cast(screen(activity))!!
    }

    fun waitText(text: String, timeoutMs: Long = 15_000): TextView {
        assertTrue("'$text' not in ${texts()}", idleUntil(timeoutMs) { AppDriver.findText(text) != null })
        return AppDriver.findText(text)!!
    }

    /** Taps the shown text, or the nearest clickable view holding it. */
    fun tapText(text: String) {
        var view: View? = waitText(text)
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        idleUntil(300) { false }
    }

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
