package com.gallavio.message

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gallavio.R
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.presentation.task.TaskActivity
import com.gallavio.testing.AppDriver
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import com.gallavio.features.presentation.splash.SplashActivity
import com.gallavio.features.data.TokenRepository

/**
 * The message and chat screens in an activity that holds the app's whole navigation graph and starts
 * at the url its intent names (TaskActivity, extra "taskCenter"); the other screens are then reached
 * by the app's Navigator calls, after the app's start (SplashActivity). (MainActivity's home tab does not build yet: its post list layouts.)
 */
object MessageScreens {
    fun open(url: String, args: android.os.Bundle = android.os.Bundle()): FragmentActivity {
        // a fresh process of the signed-in user: no token cached from an earlier test's user
        TokenRepository.token.setRaw("")
        // the app's start first: the signed-in user is fetched by the stored token and logged in to IM
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // an agreement updated since the last start is shown first; reading it goes on with the start
        AppDriver.idleUntil(5_000) { shadowOf(splash).peekNextStartedActivity() != null || AppDriver.find<View>(R.id.submitButton) != null }
        if (AppDriver.find<View>(R.id.submitButton) != null) AppDriver.tap(R.id.submitButton)
        AppDriver.idleUntil(5_000) { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskActivity::class.java).putExtra("taskCenter", url).putExtras(args)
        val activity = Robolectric.buildActivity(TaskActivity::class.java, intent).setup().get()
        AppDriver.idleUntil { current(activity) != null }
        return activity
    }

    /** The message centre, for a Navigator call of a test's own. */
    fun main(): Pair<FragmentActivity, BaseFragment> = open("main/message").let { it to current(it) as BaseFragment }

    private var mainActivity: ActivityController<MainActivity>? = null

    /** The main screen after the app's start, for a Navigator call of a test's own; [close] ends it. */
    fun fromMain(): Pair<FragmentActivity, BaseFragment> {
        open("main/message").finish()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { mainActivity = it }.get()
        AppDriver.idleUntil { (current(activity) as? BaseFragment)?.isVisitor() == false }
        return activity to current(activity) as BaseFragment
    }

    /** Ends the main screen of [fromMain] and lets frames run freely again (call after each test). */
    fun close() {
        mainActivity?.pause()?.stop()?.destroy()
        mainActivity = null
        ShadowChoreographer.setPaused(false)
    }

    fun current(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.primaryNavigationFragment
}
