/*
 * Hosts the capture screen in a navigation host and blocks it until camera permission is granted.
 * Each onResume checks the CAMERA permission set. If any permission is missing, it shows a popup:
 * cancel closes the activity, and confirm opens settings or asks the system.
 * RequestType.RequestPermission.ordinal is used both as the request code and as the code checked
 * on an activity result. A denial reported through Permission.handleResult also closes the
 * activity.
 */
package com.gallavio.features.presentation.video

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.findNavController
import com.gallavio.R
import com.gallavio.core.extension.shouldShowRequestPermissionsRationales
import com.gallavio.core.extension.goToSettings
import com.gallavio.core.extension.needRequest
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.platform.Permission
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.PermissionInfo
import com.gallavio.features.presentation.permission.PermissionsPopup
import com.gallavio.features.utils.Permissions.CAMERA
import javax.inject.Inject

/**
 * 简单的视频拍摄页
 */
class SimpleCaptureActivity : BaseActivity() {
    @Inject
    lateinit var navigator: Navigator

    /**
     * Created on first access, which is the first onResume that finds a CAMERA permission missing.
     * The same popup instance is reused after that.
     */
    private val permissionsPopup by lazy {
        PermissionsPopup(this@SimpleCaptureActivity)
            .disableOutsideTouch()
            .title(R.string.title_need_permissions_for_capture)
            .permissions(listOf(PermissionInfo.CAMERA, PermissionInfo.STORAGE))
            .withCancelAction { finish() }
            .withConfirmAction {
                // Runtime permission calls exist only from API 23. Below that, the confirm action
                // does nothing.
                if (Build.VERSION.SDK_INT >= 23) {
                    // When a rationale should be shown, the user is sent to settings instead of
                    // the system dialog.
                    if (shouldShowRequestPermissionsRationales(*CAMERA)) {
                        goToSettings()
                    } else {
                        requestPermissions(CAMERA, RequestType.RequestPermission.ordinal)
                    }
                }
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavHost(
            R.id.navHostFragment,
            "video",
            "capture",
            intent.extras
        )
    }

    override fun onResume() {
        super.onResume()
        requestPermissions()
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.navHostFragment).navigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a result arrives with the permission request code, the activity closes if any
        // CAMERA permission is still not granted.
        if (requestCode == RequestType.RequestPermission.ordinal) {
            if (needRequest(*CAMERA).isNotEmpty()) {
                finish()
            }
        }
    }

    private fun requestPermissions() {
        if (needRequest(*CAMERA).isNotEmpty()) {
            permissionsPopup.showPopupWindow()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Permission.handleResult(
            this,
            requestCode,
            permissions,
            grantResults,
            object : Permission.Callback {
                override fun denied(permissions: List<String>) {
                    finish()
                }
            })
    }

}
