package com.gallavio.message

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gallavio.R
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.testing.AppDriver
import org.robolectric.Robolectric
import com.gallavio.core.platform.BaseFragment

/** The message and chat screens, opened from the main screen by their Navigator url. */
object MessageScreens {
    fun open(url: String): FragmentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppDriver.idleUntil { current(activity) != null }
        val main = current(activity) as BaseFragment
        main.navigator.toFragment(main, url)
        AppDriver.idleUntil { current(activity) !== main }
        return activity
    }

    /** The main screen, for a Navigator call of a test's own. */
    fun main(): Pair<FragmentActivity, BaseFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppDriver.idleUntil { current(activity) != null }
        return activity to current(activity) as BaseFragment
    }

    fun current(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.primaryNavigationFragment
}
