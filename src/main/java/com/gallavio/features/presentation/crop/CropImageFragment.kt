/*
 * Shows a picked image file inside a crop layout and uploads the cropped result as the new avatar.
 * The file path comes from the Bundle built by arguments(). initializeViews reads the file's EXIF
 * rotation, decodes a downsampled bitmap, turns it if needed and hands it to cropLayout. The
 * toolbar button passes cropLayout.clip() to SaveAvatar and runs it through async. On success it
 * sends Event.AvatarChanged over RxBus and navigates up; on failure only the popup reports the
 * error.
 */
package com.gallavio.features.presentation.crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.media.ExifInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.domain.usecase.SaveAvatar
import kotlinx.android.synthetic.main.layout_fragment_crop_image.*
import kotlinx.android.synthetic.main.layout_fragment_crop_image.view.*
import java.io.FileInputStream
import java.io.IOException
import javax.inject.Inject

@FragmentDestination(url = CropImageFragment.PATH)
class CropImageFragment : BaseFragment() {

    @Inject
    lateinit var saveAvatar: SaveAvatar

    /**
     * Built on first access, which happens when the OK button is pressed.
     */
    private val loadingPopup by lazy { LoadingPopup(this) }

    override fun isLightUiState(): Boolean {
        return false
    }

    /**
     * Read from the arguments on every access, so a fragment opened without arguments(target)
     * throws on its first call inside initializeViews.
     */
    private val target: String
        get() = arguments?.getString(PARAMS_TARGET) ?: throw IllegalArgumentException("Need target")

    /**
     * Moves the toolbar content below the top system inset and keeps its sides flush.
     */
    override fun onInsetsChanged(insets: Rect) {
        this.view?.toolbar?.setPadding(0, insets.top, 0, 0)
    }

    override fun layoutId() = R.layout.layout_fragment_crop_image

    override fun path(): String = PATH

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        backButton.click { requireActivity().finish() }
        toolbarButton.setText(R.string.action_ok)
        toolbarButton.click {
            loadingPopup.start(R.string.text_avatar_uploading)
            saveAvatar(SaveAvatar.Params(cropLayout.clip())).async(
                this@CropImageFragment,
                object : Callback<ThumbnailInfo> {
                    override fun success(result: ThumbnailInfo) {
                        // The event and the back navigation run inside the block given to success,
                        // so the screen leaves only after the popup's success step.
                        loadingPopup.success(R.string.text_avatar_upload_success) {
                            RxBus.send(Event.AvatarChanged(result))
                            this@CropImageFragment.findNavController().navigateUp()
                        }
                    }

                    override fun failed(throwable: Throwable) {
                        // The screen stays open on failure, so the user can press the button
                        // again.
                        loadingPopup.failed(R.string.text_avatar_upload_failed)
                    }
                }
            )
        }
        // The angle comes from the original file's EXIF data because the decoded bitmap carries no
        // orientation.
        val degree = readBitmapDegree(target)
        val bitmap = createBitmap(target)
        // If decoding fails, nothing is set and the crop layout stays empty.
        bitmap?.let {
            if (degree == 0) cropLayout.setImageBitmap(it)
            else cropLayout.setImageBitmap(rotateBitmap(degree, it))
        }
    }

    /**
     * Decodes in two passes. The first reads only the bounds to get the width; the second is a
     * full decode with a sample size. An error opening or reading the file is printed and gives
     * null.
     */
    private fun createBitmap(path: String?): Bitmap? {
        path ?: return null
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)
        // For a 4000px-wide photo, 4000 / 1080 = 3 by integer division, and BitmapFactory rounds
        // that down to 2, giving 2000px. A failed bounds pass leaves outWidth at -1, so the sample
        // size falls back to 1.
        val width = options.outWidth
        // Downsample wide images so the decoded width stays around 1080px
        options.inSampleSize = if (width > 1080) width / 1080 else 1
        options.apply {
            inJustDecodeBounds = false
            inPurgeable = true
            inInputShareable = true
            inDither = false
        }
        // The stream is closed in finally whether or not decoding succeeded.
        var fis: FileInputStream? = null
        var result: Bitmap? = null
        try {
            fis = FileInputStream(path)
            result = BitmapFactory.decodeFileDescriptor(fis.fd, null, options)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Maps the EXIF orientation tag to the angle the image must be turned by. A missing tag,
     * normal orientation, any mirrored value or an unreadable file all give 0.
     */
    private fun readBitmapDegree(path: String): Int {
        var degree = 0
        try {
            val exifInterface = ExifInterface(path)
            when (exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    /**
     * Returns a new bitmap turned by angle. createBitmap moves the rotated bounds back to the
     * origin, so a 90 or 270 turn swaps width and height.
     */
    private fun rotateBitmap(angle: Int, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }

    companion object {
        const val PATH = "cropImage"
        private const val PARAMS_TARGET = "target"

        /**
         * Builds the Bundle a caller must pass when navigating here; target is the image file path
         * read by readBitmapDegree and createBitmap.
         */
        fun arguments(target: String): Bundle = bundleOf(PARAMS_TARGET to target)
    }

}
