/*
 * Plays a looping video full screen and offers two exits: downloading a watermarked copy, or
 * handing the media back to the calling activity as a result. All input comes from the arguments
 * bundle and is read lazily. initializeViews wires the player, an optional shared-element cover,
 * and the download and send buttons. A download first asks for storage permission, then runs
 * DownloadFile, then addWatermark, which writes a temporary file, renames it and scans it into the
 * media store. onShown and onHidden resume and pause playback, and onDestroyView releases the
 * player.
 */
package com.gallavio.features.presentation.preview

import com.bumptech.glide.request.RequestOptions
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.hongx.lib_nav_annotation.FragmentDestination
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener
import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.bottomMargin
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.dpf
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.loadWithoutCrossFade
import com.gallavio.core.extension.toRequestPermissions
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.topMargin
import com.gallavio.core.extension.topPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.platform.Permission
import com.gallavio.core.ui.player.SmartMediaController
import com.gallavio.core.ui.player.component.CoverView
import com.gallavio.core.utils.WatermarkUtils
import com.gallavio.core.utils.isUrl
import com.gallavio.features.domain.bean.SendMediaInfo
import com.gallavio.features.domain.usecase.DownloadFile
import com.gallavio.features.utils.Permissions
import com.gallavio.features.utils.SingleMediaScanner
import kotlinx.android.synthetic.main.layout_fragment_preview_video.*
import java.io.File
import javax.inject.Inject

@FragmentDestination(group = "preview", url = "preview/video")
class VideoPreviewFragment : BaseFragment() {

    companion object {
        /**
         * PARAMS_TO_SEND is also the extra key of the activity result built in initializeViews, so
         * the caller reads the returned SendMediaInfo under the same key.
         */
        private const val PARAMS_URL = "url"
        private const val PARAMS_COVER = "cover"
        private const val PARAMS_AUTHOR = "author"
        private const val PARAMS_TO_SEND = "to_send"

        fun newInstance(arguments: Bundle) = VideoPreviewFragment().apply {
            this.arguments = arguments
        }

        /**
         * Bundles made here carry no SendMediaInfo, so the send button stays hidden; author
         * defaults to empty and becomes the watermark text.
         */
        fun arguments(url: String, cover: String, author: String = String.empty()) =
            bundleOf(PARAMS_URL to url, PARAMS_COVER to cover, PARAMS_AUTHOR to author)

        /**
         * The media path is used as the url and no cover is set, so the shared-element preview is
         * skipped.
         */
        fun arguments(data: SendMediaInfo) = bundleOf(PARAMS_URL to data.path, PARAMS_TO_SEND to data)
    }

    @Inject
    lateinit var downloadFile: DownloadFile

    /**
     * Read first in initializeViews, so a bundle without a url throws there rather than at
     * creation.
     */
    private val url by lazy {
        arguments?.getString(PARAMS_URL) ?: throw IllegalArgumentException("Need params url")
    }
    private val cover by lazy { arguments?.getString(PARAMS_COVER) ?: String.empty() }
    private val author by lazy { arguments?.getString(PARAMS_AUTHOR) ?: String.empty() }
    private val toSend by lazy { arguments?.getParcelable<SendMediaInfo>(PARAMS_TO_SEND) }
    /**
     * Neither arguments helper sets this key; only its first entry is used, as the cover's
     * transition name.
     */
    private val transitionNames by lazy { arguments?.getStringArrayList("transition_names")?.toList() ?: emptyList() }
    private val controller by lazy { SmartMediaController(requireContext()) }

    override fun layoutId() = R.layout.layout_fragment_preview_video

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive while no view exists, and the synthetic view accessors need one.
        if (view != null) {
            toolbar.topPadding = insets.top
            sendButton.bottomMargin = insets.bottom + 32.dp
            downloadProgress.topMargin = insets.top
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        backButton.click { requireActivity().finishAfterTransition() }
        // The cover image only runs the transition when both a transition name and a cover are
        // present; otherwise it is hidden.
        if (transitionNames.isNotEmpty() && cover.isNotEmpty()) {
            preview.visible()
            preview.transitionName = transitionNames[0]
            preview.loadWithoutCrossFade(cover, RequestOptions().dontTransform())
            // Keep the video hidden while the cover image runs the shared-element transition
            video.alpha = 0f
            // The view check skips the reveal if the view was destroyed within the 500 ms delay.
            video.postDelayed({ if (view != null) video.alpha = 1f }, 500)
        } else {
            preview.gone()
        }
        video.setLooping(true)
        video.setVideoController(controller)
        controller.addControlComponent(CoverView(requireContext()).apply {
            setCover(cover)
        })
        video.setUrl(url)
        video.start()
        // Only remote URLs get a download button; a local path hides it.
        updateDownloadButton(url)
        if (toSend != null) {
            sendButton.visible()
            sendButton.click {
                // Returns the same SendMediaInfo that was passed in, then closes the activity.
                requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                    putExtras(bundleOf(PARAMS_TO_SEND to toSend))
                })
                requireActivity().finish()
            }
        } else {
            sendButton.gone()
        }
    }

    override fun onSharedElementStart() {
        // The video is hidden during the transition when this fragment is not visible.
        video.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onShown() {
        super.onShown()
        video.resume()
    }

    override fun onHidden() {
        super.onHidden()
        video.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        video.release()
    }

    private fun updateDownloadButton(link: String) {
        if (link.isUrl()) {
            downloadButton.visible()
            downloadButton.click { download() }
        } else {
            downloadButton.gone()
        }
    }

    private fun download() {
        toRequestPermissions(
            Permissions.STORAGE,
            R.string.title_access_storage,
            R.string.message_access_storage,
            object : Permission.Callback {
                override fun grant() {
                    downloadProgress.show(0.5f)
                    // Success passes the downloaded file on to watermarking; failure marks the
                    // progress view failed and shows a toast.
                    downloadFile(DownloadFile.Params(url)).async(
                        this@VideoPreviewFragment,
                        object : Callback<File> {
                            override fun success(result: File) {
                                addWatermark(result)
                            }

                            override fun failed(throwable: Throwable) {
                                super.failed(throwable)
                                downloadProgress.failed()
                                toast(R.string.text_video_save_failed)
                            }
                        }
                    )
                }
            }
        )
    }

    private fun addWatermark(target: File) {
        // For target /dl/a.mp4 the watermark is written to /dl/_tmp_a.mp4 and then renamed to
        // /dl/roc-a.mp4.
        val file = File("${target.parent}/roc-${target.name}")
        val tempPath = "${target.parent}/_tmp_${target.name}"
        WatermarkUtils.addWatermarkToVideo(
            requireContext(),
            target.path,
            tempPath,
            author,
            8.dpf,
            16.dpf,
            object : PLVideoSaveListener {
                override fun onProgressUpdate(percentage: Float) {
                }

                // The unwatermarked download is deleted and only the renamed copy is kept. The UI
                // work is posted through runOnUiThread, and activity?. skips it when the fragment
                // is detached.
                override fun onSaveVideoSuccess(savedPath: String) {
                    target.delete()
                    File(savedPath).renameTo(file)
                    activity?.runOnUiThread {
                        SingleMediaScanner(requireContext(), file).scan()
                        downloadProgress.success()
                        toast(R.string.text_video_save_success)
                    }
                }

                // The downloaded file is deleted on failure too, so a failed save leaves nothing
                // behind.
                override fun onSaveVideoFailed(errorCode: Int) {
                    target.delete()
                    activity?.runOnUiThread {
                        downloadProgress.failed()
                        toast(R.string.text_video_save_failed)
                    }
                }

                override fun onSaveVideoCanceled() {
                }
            }
        )
    }

    override fun isLightUiState() = false

    /**
     * Matches the url given in the FragmentDestination annotation.
     */
    override fun path() = "preview/video"
}
