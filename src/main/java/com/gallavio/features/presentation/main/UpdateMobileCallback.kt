/*
 * Handles the result of a mobile-number binding request on MainActivity. If the loading popup is
 * on screen, it shows success or failure there first and runs UpdateMobileSuccessAction or
 * UpdateMobileFailedAction when that finishes. Otherwise it does the same navigation at once.
 */
package com.gallavio.features.presentation.main

import androidx.navigation.findNavController
import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.navigator.popBackStack
import com.gallavio.core.utils.ResponseCode

class UpdateMobileCallback(
    private val activity: MainActivity
) : Callback<Unit> {

    override fun success(result: Unit) {
        if (activity.loadingPopup.isShowing) {
            activity.loadingPopup.success(R.string.text_mobile_binding_success) {
                UpdateMobileSuccessAction(activity).invoke()
            }
        } else {
            // Same back-stack pop that UpdateMobileSuccessAction runs, used when there is no popup
            // to wait for.
            activity.findNavController(R.id.navHostFragment).popBackStack(
                "user/settings/account/binding/mobile",
                true
            )
        }
    }

    override fun failed(throwable: Throwable) {
        // The interface's default failure handling runs first, before any popup or navigation.
        super.failed(throwable)
        if (activity.loadingPopup.isShowing) {
            activity.loadingPopup.failed(R.string.warning_binding_mobile_failed) {
                UpdateMobileFailedAction(activity, throwable).invoke()
            }
        } else {
            ResponseCode.notify(activity, throwable)
            activity.findNavController(R.id.navHostFragment).navigateUp()
        }
    }
}
