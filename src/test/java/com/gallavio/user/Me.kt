package com.gallavio.user

import android.view.View
import android.view.ViewGroup
import com.gallavio.R
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.market.Shop
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/** The Me area's way through the app: the main screen with frames stepped (as market/Shop.kt), its tabs and screens. */
object Me {
    private var opened: ActivityController<MainActivity>? = null

    /** Signs in [phone] (a new user who passed the interests when [newUser]) and opens the main screen. */
    fun openMain(phone: String = "13800000001", newUser: Boolean = false): MainActivity {
        if (newUser) {
            AppDriver.signUp(phone)
            AppDriver.api(phone, "POST rocMyFishCircle/saveRocInterestGathering", "{\"arrFishCataId\":[]}")
        } else {
            AppDriver.signIn(phone)
        }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened = it }.get()
        Shop.waitFor(R.id.navigationBar)
        assertTrue("signed in", Shop.idleUntil { (Shop.screen(activity) as? BaseFragment)?.isVisitor() == false })
        return activity
    }

    fun close() {
        opened?.pause()?.stop()?.destroy()
        opened = null
    }

    /** Taps tab [index] of the bottom bar. */
    fun tapTab(index: Int) {
        ((Shop.waitFor(R.id.navigationBar) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        Shop.idleUntil(300) { false }
    }

    fun top(activity: MainActivity): BaseFragment = Shop.screen(activity) as BaseFragment

    /** A finger's tap (down, up) at the centre of [v], sent through its window's root: it lands on what a person would touch there. */
    fun touch(v: View) {
        AppDriver.finger(v)
        Shop.idleUntil(300) { false }
    }

    fun shows(vararg texts: String): Boolean = Shop.idleUntil { AppDriver.texts().containsAll(texts.toList()) }

    /** A user page's header fits the screen: its tabs are seen whole, and the first row of the list below them is shown with a height. */
    fun pagesSeen(): Boolean {
        val tabs = AppDriver.find<View>(R.id.userTabs) ?: return false
        val seen = android.graphics.Rect()
        val list = AppDriver.views(AppDriver.find<View>(R.id.userPages) ?: return false)
            .firstOrNull { it.id == R.id.itemList && it.isShown } as? ViewGroup
        val row = list?.getChildAt(0)
        return tabs.getGlobalVisibleRect(seen) && seen.height() == tabs.height && row != null && row.isShown && row.height > 0
    }

    /**
     * The Work tab's pond row lies just under the user page's tabs, its head open and then collapsed (then opened again);
     * collapsed, the toolbar stays on top of the page and the tabs lie just under it.
     */
    fun pondsUnderTabs(): Boolean {
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val under = { Shop.idleUntil { AppDriver.findText("海水鱼")?.let { top(it) == top(Shop.waitFor(R.id.userTabs)) + Shop.waitFor(R.id.userTabs).height } == true } }
        val head = Shop.waitFor(R.id.appBar) as com.google.android.material.appbar.AppBarLayout
        val toolbar = AppDriver.views(head).first { it.id == R.id.toolbar }
        val open = under()
        val toolbarTop = top(toolbar)
        val pinned = { Shop.idleUntil { top(toolbar) == toolbarTop && toolbarTop + toolbar.height == top(Shop.waitFor(R.id.userTabs)) } }
        head.setExpanded(false, false)
        val collapsed = under() && pinned()
        head.setExpanded(true, false)
        return open && collapsed
    }

    fun gone(id: Int): Boolean = Shop.idleUntil { AppDriver.find<View>(id) == null }

    /** The view [id] is seen whole and none of the views [over] (a toolbar's buttons) lies over it. */
    fun seenClear(id: Int, vararg over: Int): Boolean {
        val v = AppDriver.find<View>(id) ?: return false
        if (!AppDriver.laidOut(v)) return false
        val r = android.graphics.Rect().also { v.getGlobalVisibleRect(it) }
        return over.none { o -> AppDriver.find<View>(o)?.let { val q = android.graphics.Rect(); it.getGlobalVisibleRect(q) && android.graphics.Rect.intersects(r, q) } == true }
    }
}
