package com.gallavio.fishpond

import android.content.Intent
import android.view.View
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.presentation.splash.SplashActivity
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main screen as the splash opens it for [phone] (a new user who passed the interests when unknown). */
fun mainAs(phone: String, newUser: Boolean = false): MainActivity {
    if (newUser) {
        AppDriver.signUp(phone)
        AppDriver.api(phone, "POST rocMyFishCircle/saveRocInterestGathering", "{\"arrFishCataId\":[]}")
    } else {
        AppDriver.signIn(phone)
    }
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    AppDriver.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
    val intent: Intent = shadowOf(splash).nextStartedActivity
    assertEquals(MainActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/** Taps the shown row that holds [text] (the text's nearest clickable parent). */
fun tapText(text: String) {
    AppDriver.idleUntil { AppDriver.findText(text) != null }
    var v: View = AppDriver.findText(text) ?: error("no \"$text\" on screen; texts: ${AppDriver.texts()}")
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    AppDriver.idleUntil(200) { false }
}
