/*
 * Shows a swipeable full-screen set of images, built from an arguments Bundle that the companion
 * builders create and the lazy fields read back. initializeViews wires together the pager, a
 * single preview image used for the shared-element transition, the page indicator, a download
 * button and an optional send button. When a transition name exists for the start page, the pager
 * stays transparent until two things have happened: the start page's image load callback has run
 * (isReady) and 500 ms have passed (isPreviewReady). Whichever happens last makes it visible. A
 * download first asks for storage permission, then fetches the current page, writes a watermarked
 * copy, deletes the raw file and hands the copy to the media scanner.
 */
package com.gallavio.features.presentation.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.dpf
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.loadWithoutCrossFade
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.toRequestPermissions
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.platform.Permission
import com.gallavio.core.ui.drawable.PlaceholderDrawable
import com.gallavio.core.utils.WatermarkUtils
import com.gallavio.core.utils.isUrl
import com.gallavio.features.domain.bean.SendMediaInfo
import com.gallavio.features.domain.usecase.DownloadFile
import com.gallavio.features.utils.Permissions
import com.gallavio.features.utils.SingleMediaScanner
import io.reactivex.Observable
import kotlinx.android.synthetic.main.layout_fragment_preview_images.*
import java.io.File
import javax.inject.Inject

@FragmentDestination(group = "preview", url = "preview/image")
class ImagesPreviewFragment : BaseFragment() {

    /**
     * Creates one PhotoView per page from urls, and that view is also the page key returned to the
     * pager.
     */
    inner class ImageViewAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return urls.size
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            // instantiateItem returns the view itself as the key, so an identity check is enough.
            return o === view
        }

        override fun instantiateItem(container: ViewGroup, i: Int): Any {
            val context = container.context
            val photoView = PhotoView(context)
            photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            // The first read of placeholder happens here, after the view exists, which the lazy
            // initializer needs for requireView.
            photoView.loadWithoutCrossFade(urls[i], placeholder) {
                // The pager is shown once both the initial page and the shared preview are ready
                if (i == position) {
                    // The view != null check covers a load that finishes after the view is
                    // destroyed, when the synthetic images reference is no longer usable.
                    isReady = true
                    if (isPreviewReady && view != null) {
                        images.alpha = 1F
                    }
                }
            }
            container.addView(photoView)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, i: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    @Inject lateinit var downloadFile: DownloadFile

    /**
     * With no arguments this is empty and the pager has no pages.
     */
    private val urls: List<String> by lazy {
        arguments?.getStringArrayList(PARAMS_URLS)?.toList() ?: listOf<String>()
    }

    private val position: Int by lazy {
        arguments?.getInt(PARAMS_POSITION) ?: 0
    }

    private val author: String by lazy {
        arguments?.getString(PARAMS_AUTHOR) ?: String.empty()
    }

    private val toSend: SendMediaInfo? by lazy {
        arguments?.getParcelable<SendMediaInfo>(PARAMS_TO_SEND)
    }

    /**
     * Neither builder in the companion sets this key. Without it the list is empty, so
     * updateTransition returns false and the preview is hidden.
     */
    private val transitionNames: List<String> by lazy {
        arguments?.getStringArrayList("transition_names")?.toList()
                ?: listOf<String>()
    }

    /**
     * An empty preview falls back to the start page's url; for example, position 2 uses urls[2].
     */
    private val previewUrl: String by lazy {
        (arguments?.getString(PARAMS_PREVIEW) ?: String.empty()).let {
            if (it.isEmpty()) urls[position] else it
        }
    }

    /**
     * Each flag is set by a separate path, and whichever path runs second restores the pager's
     * alpha.
     */
    private var isPreviewReady = false
    private var isReady = false

    /**
     * The placeholder is tinted to the root view's colour, so the root background must be a
     * ColorDrawable or the cast fails.
     */
    private val placeholder: RequestOptions by lazy {
        GlideRequestOptions.matchScreen(requireContext()).placeholder(
            PlaceholderDrawable(requireContext().getDrawable(R.drawable.ic_placeholder)).apply {
                setColor((requireView().background as ColorDrawable).color)
            }
        )
    }

    companion object {

        private const val PARAMS_URLS = "urls"
        private const val PARAMS_POSITION = "position"
        private const val PARAMS_AUTHOR = "author"
        private const val PARAMS_PREVIEW = "preview"
        private const val PARAMS_TO_SEND = "to_send"

        fun newInstance(arguments: Bundle): ImagesPreviewFragment {
            return ImagesPreviewFragment().apply {
                this.arguments = arguments
            }
        }

        fun arguments(
            urls: List<String>,
            position: Int = 0,
            author: String = String.empty(),
            preview: String = String.empty()
        ): Bundle {
            // An ArrayList, as the screen reads it back (getStringArrayList); listOf(x) is none.
            return bundleOf(
                PARAMS_URLS to ArrayList(urls),
                PARAMS_POSITION to position,
                PARAMS_AUTHOR to author,
                PARAMS_PREVIEW to preview
            )
        }

        /**
         * Used for a single item to be sent: its path is the only url, and toSend makes the send
         * button appear. No preview is given, so previewUrl falls back to the path.
         */
        fun arguments(data: SendMediaInfo): Bundle {
            return bundleOf(
                PARAMS_URLS to arrayListOf(data.path),
                PARAMS_POSITION to 0,
                PARAMS_AUTHOR to String.empty(),
                PARAMS_TO_SEND to data
            )
        }
    }

    override fun isLightUiState(): Boolean = false

    override fun layoutId(): Int = R.layout.layout_fragment_preview_images

    override fun path(): String = "preview/image"

    /**
     * Insets can arrive before or after the views exist, so this returns early with no view. The
     * send button sits 32dp above the bottom inset.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view == null) return
        toolbar.setTopPadding(insets.top)
        indicator.setBottomMargin(insets.bottom)
        sendButton.setBottomMargin(insets.bottom + 32.dp)
        downloadProgress.setTopMargin(insets.top)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        // finishAfterTransition lets the return shared-element animation run before the activity
        // closes.
        backButton.click { requireActivity().finishAfterTransition() }
        if (updateTransition(position)) {
            // Hides the pager while the preview takes part in the enter transition.
            images.alpha = 0F
            images.postDelayed({
                isPreviewReady = true
                if (isReady && view != null) {
                    images.alpha = 1F
                }
            }, 500)
        } else {
            preview.gone()
        }
        images.adapter = ImageViewAdapter()
        images.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(i: Int) {
                // With one url the page never changes, so the indicator and preview updates are
                // skipped.
                if (urls.size > 1) {
                    indicator.text = "${i + 1}/${urls.size}"
                    // Keeps the preview on the current page so the return transition starts from
                    // the image on screen.
                    preview.loadWithoutCrossFade(urls[i], RequestOptions().dontTransform())
                    updateDownloadButton(urls[i])
                }
            }
        })
        images.currentItem = position
        // Sets the start label directly, for example position 2 of 5 urls shows "3/5".
        if (urls.size > 1) {
            indicator.text = "${position + 1}/${urls.size}"
        } else {
            indicator.gone()
        }
        // getOrElse avoids an index error when urls is shorter than position.
        updateDownloadButton(urls.getOrElse(position) { String.empty() })
        if (toSend != null) {
            sendButton.visible()
            sendButton.click {
                // Hands the same SendMediaInfo back to the calling activity under the "to_send"
                // key with RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK,
                    Intent().also { it.putExtras(bundleOf(PARAMS_TO_SEND to toSend)) })
                requireActivity().finish()
            }
        } else {
            sendButton.gone()
        }
    }

    override fun onSharedElementStart() {
        // Keeps the pager hidden during the transition while the fragment is not visible.
        images.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onMapSharedElements(names: MutableList<String>,
                                     sharedElements: MutableMap<String, View>) {
        // Replaces the default mapping with the preview view under the current page's name, so the
        // return animation targets the item the user last viewed.
        if (view == null) return
        reenterTransitionName()?.let {
            names.clear()
            sharedElements.clear()
            names.add(it)
            sharedElements[it] = preview
            preview.transitionName = it
        }
    }

    override fun reenterTransitionName(): String? {
        // Null when the current page has no transition name, and then the default mapping is left
        // untouched.
        return transitionNames.getOrNull(images.currentItem)
    }

    private fun updateTransition(i: Int): Boolean {
        // The preview gets the transition name only when one exists for the page.
        transitionNames.getOrNull(i)?.let {
            preview.loadWithoutCrossFade(previewUrl, RequestOptions().dontTransform())
            preview.transitionName = it
            return true
        }
        return false
    }

    private fun updateDownloadButton(url: String) {
        if (url.isUrl()) {
            downloadButton.visible()
            // The click handler is set again on each page change; download reads
            // images.currentItem, not this url.
            downloadButton.click { download() }
        } else {
            downloadButton.gone()
        }
    }

    private fun download() {
        // Nothing is fetched until storage permission is granted.
        toRequestPermissions(Permissions.STORAGE,
            R.string.title_access_storage,
            R.string.message_access_storage,
            object : Permission.Callback {
                override fun grant() {
                    // Shows early progress while the file is fetched.
                    downloadProgress.show(0.2F)
                    // Reads the page showing when permission is granted, not when the button was
                    // pressed.
                    downloadFile(DownloadFile.Params(urls[images.currentItem]))
                        .async(this@ImagesPreviewFragment,
                            object : Callback<File> {
                                override fun success(result: File) {
                                    addWatermark(result)
                                }

                                override fun failed(throwable: Throwable) {
                                    super.failed(throwable)
                                    downloadProgress.failed()
                                    toast(R.string.text_images_save_failed)
                                }
                            })
                }
            })
    }

    private fun addWatermark(target: File) {
        // Writes the watermarked image beside the source with a "roc-" prefix, so /dir/a.jpg
        // becomes /dir/roc-a.jpg, using author as the text and 8dp and 4dp as sizes.
        WatermarkUtils.addWatermarkToImage(requireContext(),
            target.path,
            "${target.parent}/roc-${target.name}",
            author,
            8.dpf,
            4.dpf)
            .concatMap { destination ->
                Observable.fromCallable {
                    // Removes the raw download only after the watermarked copy exists, then passes
                    // the copy on.
                    target.delete()
                    destination
                }
            }
            .async(this,
                object : Callback<File> {
                    override fun success(result: File) {
                        // Scans only a regular file, which lets the new image appear to media
                        // readers.
                        if (result.isFile) SingleMediaScanner(requireContext(), result).scan()
                        downloadProgress.success()
                        toast(R.string.text_images_save_success)
                    }

                    override fun failed(throwable: Throwable) {
                        super.failed(throwable)
                        downloadProgress.failed()
                        toast(R.string.text_images_save_failed)
                    }
                })
    }
}
