package com.gallavio.features.presentation.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.SharedElementCallback
import com.gallavio.R
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.platform.BaseFragment

/**
 * Full-screen preview of a video or of images, in its own activity so that it can enter and return
 * with a shared-element transition from the screen that opened it.
 */
class PreviewActivity : BaseActivity() {

    companion object {
        private const val PARAMS_TYPE = "preview_type"
        private const val PARAMS_ARGS = "preview_args"
        private const val PARAMS_TRANSITION = "preview_transition"

        /**
         * [transition] false opens the preview without a shared-element transition (as after the
         * camera, where no view on the calling screen stands for the media).
         */
        fun intent(context: Context, type: PreviewType, args: Bundle, transition: Boolean = true): Intent {
            return Intent(context, PreviewActivity::class.java)
                .putExtra(PARAMS_TYPE, type.ordinal)
                .putExtra(PARAMS_ARGS, args)
                .putExtra(PARAMS_TRANSITION, transition)
        }
    }

    private val type: PreviewType by lazy {
        PreviewType.values()[intent.getIntExtra(PARAMS_TYPE, PreviewType.Images.ordinal)]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(PARAMS_TRANSITION, true)) {
            prepareTransitions()
        }
        setNavHost(R.id.navHostFragment, "preview", starter(type), intent.getBundleExtra(PARAMS_ARGS))
    }

    private fun starter(type: PreviewType) = when (type) {
        PreviewType.Video -> "preview/video"
        PreviewType.Images -> "preview/image"
        PreviewType.ImagesViewer -> "publish/images_viewer"
    }

    /**
     * The shown fragment hides what must not take part in the transition, and maps the return
     * transition onto the page now shown.
     */
    private fun prepareTransitions() {
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onSharedElementStart(
                names: MutableList<String>?,
                elements: MutableList<View>?,
                snapshots: MutableList<View>?
            ) {
                (getPrimaryNavigationFragment() as? BaseFragment)?.onSharedElementStart()
            }

            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                if (names != null && sharedElements != null) {
                    (getPrimaryNavigationFragment() as? BaseFragment)?.onMapSharedElements(names, sharedElements)
                }
            }
        })
    }
}
