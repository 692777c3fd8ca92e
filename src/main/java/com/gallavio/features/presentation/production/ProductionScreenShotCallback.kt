/*
 * Handles screenshot-observer callbacks for the production screen. A captured image opens the
 * share popup, and a permission request opens a confirmation popup that leads on to the storage
 * permission request. Both paths stop when the view is gone, when the same popup is already up, or
 * when checkPopupVisible reports another popup.
 */
package com.gallavio.features.presentation.production

import com.gallavio.R
import com.gallavio.core.extension.toRequestPermissions
import com.gallavio.core.platform.Permission
import com.gallavio.core.utils.MediaFileBaseObserver
import com.gallavio.features.utils.Permissions

class ProductionScreenShotCallback(private val fragment: ProductionFragment) :
    MediaFileBaseObserver.ScreenShotCallback {

    override fun capture(imagePath: String) {
        if (fragment.view == null) return
        if (fragment.screenShotSharePopup.isShowing(imagePath)) return
        if (fragment.checkPopupVisible()) return
        fragment.screenShotSharePopup.show(imagePath)
    }

    override fun requestPermissions(callback: () -> Unit) {
        if (fragment.view == null) return
        if (fragment.permissionsPopup.isShowing) return
        if (fragment.checkPopupVisible()) return
        // The confirm action is set anew on each request, so it runs the latest callback, and only
        // after storage access is granted.
        fragment.permissionsPopup.withConfirmAction {
            fragment.permissionsPopup.dismissWith {
                fragment.toRequestPermissions(
                    Permissions.STORAGE,
                    R.string.title_permissions_request,
                    R.string.message_access_storage_for_save_image,
                    object : Permission.Callback {
                        override fun grant() {
                            callback()
                        }
                    }
                )
            }
        }.showPopupWindow()
    }
}
