/*
 * Runs the runtime-permission flow for an activity. request either shows a rationale, starts the
 * system request, or reports an immediate grant. handleResult turns a matching result into a grant
 * or denied call. A callback passed to request is stored on the activity when it is a Requester,
 * so the activity can hand it back to handleResult. Both steps use the ordinal of
 * RequestType.RequestPermission as the request code. Below API 23, request does nothing, not even
 * grant.
 */
package com.gallavio.core.platform

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import com.gallavio.R
import com.gallavio.core.extension.goToSettings
import com.gallavio.core.extension.needRequest
import com.gallavio.core.extension.prefs
import com.gallavio.core.extension.shouldShowRequestPermissionsRationales
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.data.RequestType

object Permission {
    interface Callback {
        fun grant() {}
        /**
         * Returning true means the callback showed its own rationale, so the default settings
         * alert is skipped. The lambda it receives opens the app settings.
         */
        fun showRational(callback: () -> Unit): Boolean { return false }
        fun denied(permissions: List<String>) {}
    }

    interface Requester {
        fun setPermissionCallback(callback: Callback) {
            this.callback = callback
        }
        var callback: Callback?
    }

    fun request(activity: Activity, permissions: Array<String>, title: String, message: String, callback: Callback? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When a rationale is due, no system request is made; the user is pointed to settings
            // instead.
            if (activity.shouldShowRequestPermissionsRationales(*permissions)) {
                if (callback != null && callback.showRational { activity.goToSettings() }) return
                alert(activity, title, message)
            } else {
                if (activity.needRequest(*permissions).isNotEmpty()) {
                    if (activity is Requester && callback != null) {
                        activity.setPermissionCallback(callback)
                    }
                    activity.requestPermissions(permissions, RequestType.RequestPermission.ordinal)
                } else {
                    callback?.grant()
                }
            }
        }
    }

    fun handleResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray, callback: Callback?) {
        if (requestCode == RequestType.RequestPermission.ordinal) {
            val list = grantResults.verifyPermissions().toHashSet()
            // Counts as all granted only if no index failed and the result is non-empty. An empty
            // result is reported as every permission denied.
            if (list.isEmpty() && grantResults.isNotEmpty()) {
                callback?.grant()
            } else {
                // Keeps the names at denied indices. For example, permissions [A, B] with
                // grantResults [0, -1] give the list [B].
                callback?.denied(permissions.filterIndexed { index: Int, _: String -> grantResults.isEmpty() || list.contains(index) }.toList())
            }
            // Each requested permission is written as true in prefs under its own name, whatever
            // the outcome.
            permissions.forEach { activity.prefs.write(it, true) }
        }
    }

    private fun alert(activity: Activity, title: String, message: String) {
        AlertPopup(activity).title(title).message(message)
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_to_settings)
            .withConfirmAction { window -> window.dismissWith { activity.goToSettings() } }
            .showPopupWindow()
    }

    // Indices of the results that were not granted
    private fun IntArray.verifyPermissions(): List<Int> {
        return indices.filter { this[it] != PackageManager.PERMISSION_GRANTED }
    }
}
