package com.gallavio.message

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gallavio.R
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.presentation.task.TaskActivity
import com.gallavio.testing.AppDriver
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The message and chat screens in an activity that holds the app's whole navigation graph and starts
 * at the url its intent names (TaskActivity, extra "taskCenter"); the other screens are then reached
 * by the app's Navigator calls. (MainActivity's home tab does not build yet: its post list layouts.)
 */
object MessageScreens {
    fun open(url: String): FragmentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskActivity::class.java).putExtra("taskCenter", url)
        val activity = Robolectric.buildActivity(TaskActivity::class.java, intent).setup().get()
        AppDriver.idleUntil { current(activity) != null }
        return activity
    }

    /** The message centre, for a Navigator call of a test's own. */
    fun main(): Pair<FragmentActivity, BaseFragment> = open("main/message").let { it to current(it) as BaseFragment }

    fun current(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.primaryNavigationFragment
}
