package com.gallavio.fishpond

import android.content.Intent
import android.view.View
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.presentation.splash.SplashActivity
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the splash for [phone] (a new user who passed the interests when [newUser]) until it opens
 * the main screen: the app then holds the signed-in user. The splash is returned.
 */
fun splashAs(phone: String, newUser: Boolean = false): SplashActivity {
    if (newUser) {
        AppDriver.signUp(phone)
        AppDriver.api(phone, "POST rocMyFishCircle/saveRocInterestGathering", "{\"arrFishCataId\":[]}")
    } else {
        AppDriver.signIn(phone)
    }
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    AppDriver.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
    assertEquals(MainActivity::class.java.name, shadowOf(splash).peekNextStartedActivity()!!.component!!.className)
    return splash
}

/**
 * The main screen as the splash opens it for [phone], once it knows the signed-in user. Its home tab asks
 * for frames without end, so frames run only as the looper's clock goes on (see [closeMain]).
 */
fun mainAs(phone: String, newUser: Boolean = false): MainActivity {
    val intent: Intent = shadowOf(splashAs(phone, newUser)).nextStartedActivity
    ShadowChoreographer.setPaused(true)
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened = it }.get()
    assertTrue("signed in", AppDriver.idleUntil(15_000) { !topFragment(main).isVisitor() })
    return main
}

private var opened: ActivityController<MainActivity>? = null

/** Ends the main screen [mainAs] opened, so that its bus subscriptions end with it (call after each test). */
fun closeMain() {
    opened?.pause()?.stop()?.destroy()
    opened = null
    ShadowChoreographer.setPaused(false)
}

/** Taps the shown row that holds [text] (the text's nearest clickable parent). */
fun tapText(text: String) {
    AppDriver.idleUntil { AppDriver.findText(text) != null }
    var v: View = AppDriver.findText(text) ?: error("no \"$text\" on screen; texts: ${AppDriver.texts()}")
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    AppDriver.idleUntil(200) { false }
}

/** The fragment on top of the main screen's navigation host (MainFragment at first). */
fun topFragment(main: MainActivity): com.gallavio.core.platform.BaseFragment =
    main.supportFragmentManager.findFragmentById(com.gallavio.R.id.navHostFragment)!!
        .childFragmentManager.fragments.last() as com.gallavio.core.platform.BaseFragment

/** Taps tab [index] of the main screen's bottom bar. */
fun tapTab(index: Int) {
    ((AppDriver.waitFor(com.gallavio.R.id.navigationBar) as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup)
        .getChildAt(index).performClick()
    AppDriver.idleUntil(300) { false }
}
