/*
 * Registered as activity lifecycle callbacks, it keeps a running count of started activities. It
 * reports foreground when the count rises to one and background when it falls to zero. A stop
 * caused by a configuration change sets a flag that suppresses both the background report and the
 * foreground report of the restarted activity. The background report first asks the IM SDK for the
 * total unread count, and it sends 0 if that query fails.
 */
package com.gallavio.features.presentation.im

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Counts the started activities and tells the IM SDK when the app goes to the background (with the
 * unread total, for offline push) and when it comes back.
 */
class StatisticActivityLifecycleCallback(private val application: Application) : Application.ActivityLifecycleCallbacks {
    companion object {
        private const val TAG = "StatisticActivity"
    }

    /**
     * Starts minus stops; reports happen only on the steps from 0 to 1 and from 1 to 0.
     */
    private var foregroundActivities = 0
    private var isChangingConfiguration = false

    private val callback = object : V2TIMCallback {
        override fun onSuccess() {
            Log.d(TAG, "${application.packageName} state reported")
        }

        override fun onError(code: Int, desc: String?) {
            Log.w(TAG, "state report failed: $code $desc")
        }
    }

    override fun onActivityStarted(activity: Activity) {
        foregroundActivities++
        // The first start after all stopped, unless it only follows a configuration change
        if (foregroundActivities == 1 && !isChangingConfiguration) {
            V2TIMManager.getOfflinePushManager().doForeground(callback)
        }
        // The flag is cleared on every start, so it covers only the one restart that follows a
        // configuration change.
        isChangingConfiguration = false
    }

    override fun onActivityStopped(activity: Activity) {
        foregroundActivities--
        if (foregroundActivities == 0) {
            // Read from the stopping activity: true when it is being recreated, such as on
            // rotation.
            isChangingConfiguration = activity.isChangingConfigurations
            if (!isChangingConfiguration) {
                V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
                    override fun onSuccess(count: Long) {
                        // The Long total is narrowed to Int for the SDK call.
                        V2TIMManager.getOfflinePushManager().doBackground(count.toInt(), callback)
                    }

                    override fun onError(code: Int, desc: String?) {
                        V2TIMManager.getOfflinePushManager().doBackground(0, callback)
                    }
                })
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
