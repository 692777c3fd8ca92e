package com.gallavio.core.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps track of the activity the user sees, for the parts that hold no activity of their own.
 */
class ActivityMonitor : Application.ActivityLifecycleCallbacks {

    companion object {
        private var resumed: WeakReference<Activity>? = null

        /**
         * The activity on top while the app is in the foreground, else null.
         */
        val current: Activity? get() = resumed?.get()?.takeUnless { it.isFinishing }
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }
}
