/*
 * Hosts the gallery navigation graph and closes itself in two cases: when an exit-publish event
 * arrives on the RxBus, or when an edit, trim or publish screen it started returns an accepted
 * result. In that second case it passes the result and its data back to its own caller.
 */
package com.gallavio.features.presentation.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.navigation.findNavController

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.immersive
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.utils.RESULT_EXIT
import com.gallavio.features.data.RequestType

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class DragGalleryActivity : BaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    /**
     * The "video" extra picks the start path for the nav host, and "drag_gallery" is used when the
     * extra is absent.
     */
    private val path: String by lazy {
        intent.getStringExtra("video") ?: "drag_gallery"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes to exit-publish events and finishes on the main thread, so a publish flow can
        // close this screen from elsewhere.
        RxBus.instance.observe(this, Event.ExitPublish::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finish()
            }
        // Hands the chosen path and all intent extras to the nav host, so the start destination
        // gets the caller's arguments.
        setNavHost(R.id.navHostFragment, "video", path, intent.extras)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.navHostFragment).navigateUp()
    }

    override fun onResume() {
        super.onResume()
        immersive(false)
    }

    /**
     * Request codes are RequestType ordinals. For example, RESULT_OK from TrimVideo forwards its
     * data and finishes, while RESULT_EXIT only finishes when it comes from Publish. Any other
     * pair leaves the activity open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == RequestType.EditVideo.ordinal ||
                    requestCode == RequestType.TrimVideo.ordinal ||
                    requestCode == RequestType.Publish.ordinal
                ) {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
            RESULT_EXIT -> {
                if (requestCode == RequestType.Publish.ordinal) {
                    setResult(RESULT_EXIT)
                    finish()
                }
            }
        }
    }
}
