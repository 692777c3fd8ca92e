/*
 * Hosts the video recording flow in a navigation host and makes it depend on the record
 * permissions. Each resume checks those permissions and shows a popup that cannot be dismissed by
 * an outside touch while any are missing. The popup either finishes the activity, opens settings,
 * or asks for the permissions. Results from the gallery, edit and publish requests are passed back
 * to the caller, with the launching topic attached, and an ExitPublish bus event closes the
 * activity.
 */
package com.gallavio.features.presentation.video

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.findNavController

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.goToSettings
import com.gallavio.core.extension.needRequest
import com.gallavio.core.extension.shouldShowRequestPermissionsRationales
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.platform.Permission
import com.gallavio.core.utils.RESULT_EXIT
import com.gallavio.features.data.PublishType
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.PermissionInfo
import com.gallavio.features.domain.bean.TopicDetailInfo
import com.gallavio.features.presentation.permission.PermissionsPopup
import com.gallavio.features.utils.Permissions

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class VideoRecordActivity : BaseActivity() {
    @Inject
    lateinit var navigator: Navigator

    /**
     * Returns null when the launching intent carries no topic extra.
     */
    private fun getTopic() = intent.getParcelableExtra<TopicDetailInfo?>("topic")

    /**
     * The popup is built once on first use, so repeated resumes reuse the same instance.
     */
    private val permissionsPopup by lazy {
        PermissionsPopup(this).disableOutsideTouch()
            .permissions(
                listOf(
                    PermissionInfo.RECORD_AUDIO,
                    PermissionInfo.CAMERA,
                    PermissionInfo.STORAGE
                )
            )
            .withCancelAction {
                finish()
            }.withConfirmAction {
                // Below Android M the confirm action does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Depending on the rationale check, the user is sent to settings or asked for
                    // the permissions directly under the RequestPermission request code.
                    if (shouldShowRequestPermissionsRationales(*Permissions.RECORD)) {
                        goToSettings()
                    } else {
                        requestPermissions(
                            Permissions.RECORD,
                            RequestType.RequestPermission.ordinal
                        )
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any ExitPublish event, observed on the main thread, closes this activity.
        RxBus.instance.observe(this, Event.ExitPublish::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                finish()
            }
        // The launching intent's extras are handed to the navigation host together with the route
        // names.
        setNavHost(
            R.id.navHostFragment,
            "video",
            "record",
            intent.extras
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from settings or a permission dialog re-checks
        // and shows the popup again if anything is still missing.
        requestPermissions()
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.navHostFragment).navigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The topic and the from_record flag are added before the request code is checked, but
        // only the three publish-related requests pass the result on. When data is null nothing is
        // added and the caller receives null.
        if (resultCode == RESULT_OK) {
                val topic = getTopic()
                if (topic is TopicDetailInfo) {
                    data?.putExtras(
                        bundleOf(
                            "type" to PublishType.Topic.name,
                            "topic" to topic
                        )
                    )
                }
                data?.putExtra("from_record", true)
                if (requestCode == RequestType.PublishGallery.ordinal ||
                    requestCode == RequestType.EditVideo.ordinal ||
                    requestCode == RequestType.Publish.ordinal
                ) {
                    setResult(RESULT_OK, data)
                    finish()
                }
        } else {
            // A RESULT_EXIT result from the same requests is passed up unchanged, without data.
            if (resultCode == RESULT_EXIT && (requestCode == RequestType.PublishGallery.ordinal
                        || requestCode == RequestType.Publish.ordinal
                        || requestCode == RequestType.EditVideo.ordinal)
            ) {
                setResult(RESULT_EXIT)
                finish()
            }
        }
        // This is checked whatever the result code. If any record permission is still missing
        // after this request, the activity closes.
        if (requestCode == RequestType.RequestPermission.ordinal) {
            if (needRequest(*Permissions.RECORD).isNotEmpty()) {
                finish()
            }
        }
    }

    private fun requestPermissions() {
        // A non-empty list from needRequest means at least one record permission is missing.
        if (needRequest(*Permissions.RECORD).isNotEmpty()) {
            permissionsPopup.showPopupWindow()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denial reported through the callback finishes the activity.
        Permission.handleResult(this, requestCode, permissions, grantResults, object : Permission.Callback {
            override fun denied(permissions: List<String>) {
                finish()
            }
        })
    }
}
