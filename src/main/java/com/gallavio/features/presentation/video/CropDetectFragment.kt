/*
 * Screen that shows the image whose path it receives in a crop view. On a detect tap it sends the
 * cropped bitmap to DetectImage asynchronously, then either opens the result screen for the best
 * match or shows a toast. While a request runs, a scan bar overlay sized to the crop frame moves
 * down and up in a loop. The `detecting` flag blocks repeat taps and ends that loop, and stopScan
 * clears it after every outcome. Each step that may run later re-checks that the view still
 * exists.
 */
package com.gallavio.features.presentation.video

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.bottomMargin
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.marginStart
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.topMargin
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.crop.CropImageView
import com.gallavio.features.domain.bean.FishDetectedInfo
import com.gallavio.features.domain.usecase.DetectImage
import kotlinx.android.synthetic.main.layout_fragment_crop_detect.*
import javax.inject.Inject

@FragmentDestination(group = "video", url = "crop_detect")
class CropDetectFragment : BaseFragment() {

    @Inject
    lateinit var detectImage: DetectImage

    /**
     * Throws on first access, at setBitmap, if the fragment was not created with arguments(path).
     */
    private val imagePath by lazy {
        arguments?.getString(PARAMS_IMAGE_PATH)
            ?: throw IllegalArgumentException("Need params $PARAMS_IMAGE_PATH")
    }

    /**
     * True from startScan until stopScan, and read at each animation turn to decide whether to
     * continue.
     */
    private var detecting = false

    override fun isLightUiState() = false

    companion object {
        private const val PARAMS_IMAGE_PATH = "image_path"
        fun arguments(path: String) = bundleOf(PARAMS_IMAGE_PATH to path)
    }

    override fun layoutId() = R.layout.layout_fragment_crop_detect

    override fun onInsetsChanged(insets: Rect) {
        // The synthetic view lookups below need a live view.
        if (view == null) return
        backButton.topMargin = insets.top + 32.dp
        actionDetect.bottomMargin = insets.bottom + 28.dp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    override fun path() = "crop_detect"

    private fun initializeViews() {
        backButton.click {
            findNavController().navigateUp()
        }
        setOnBackPressed {
            findNavController().navigateUp()
        }
        cropLayout.setBitmap(imagePath)
        actionDetect.click {
            if (!detecting) {
                // Taps made while the crop is not steady are ignored without feedback.
                if (cropLayout.isSteady) {
                    // The scan starts before the crop is taken, so a null cropImage falls to the
                    // elvis stopScan, which clears the flag at once.
                    startScan(cropLayout.cropFrame)
                    cropLayout.cropImage?.let {
                        detectImage(
                            DetectImage.Params(it),
                            intervalTime = 200
                        ).async(this@CropDetectFragment, object : Callback<FishDetectedInfo> {
                            override fun success(result: FishDetectedInfo) {
                                val info = result.bestMatch()
                                if (info == null) {
                                    toast(R.string.hint_detect_fish)
                                } else {
                                    navigator.toDetectBaikeFragment(this@CropDetectFragment, info)
                                }
                                // Runs for both outcomes so another tap is accepted afterwards.
                                stopScan()
                            }

                            override fun failed(throwable: Throwable) {
                                super.failed(throwable)
                                toast(R.string.text_detect_fish_failed)
                                stopScan()
                            }
                        })
                    } ?: stopScan()
                }
            }
        }
    }

    private fun startScan(rect: Rect) {
        detecting = true
        // The overlay takes the crop rect's size and is offset by cropLayout's own margins, so it
        // lines up with the rect inside the shared parent.
        frame.layout {
            it.width = rect.width()
            it.height = rect.height()
        }
        frame.topMargin = rect.top + cropLayout.topMargin
        frame.marginStart = rect.left + cropLayout.marginStart
        // Posted so scanBar has its height after the frame resize; translationY -height parks the
        // bar just above the frame.
        scanBar.post {
            if (view == null) return@post
            scanBar.run {
                translationY = -height.toFloat()
                // Canceling drops any pending end action, so an earlier loop cannot keep running
                // beside the new one.
                animate().cancel()
                visible()
                scanDown()
            }
        }
    }

    private fun stopScan() {
        if (view == null) return
        detecting = false
        scanBar.run {
            translationY = -height.toFloat()
            animate().cancel()
            gone()
        }
    }

    /**
     * A ping-pong pair with scanUp, where each 2.5 s leg ends by starting the other. With frame
     * height 600 and bar height 40, the bar travels from -40 to 600 and back.
     */
    private fun scanDown() {
        if (view == null) return
        if (detecting) {
            scanBar.run {
                animate().cancel()
                rotation = 0f
                animate()
                    .translationY(frame.height.toFloat())
                    .withEndAction { scanUp() }
                    .setDuration(2500)
                    .start()
            }
        } else {
            stopScan()
        }
    }

    private fun scanUp() {
        if (view == null) return
        if (detecting) {
            scanBar.run {
                animate().cancel()
                // The bar is flipped to face upward on the return leg.
                rotation = 180f
                animate()
                    .translationY(-height.toFloat())
                    .withEndAction { scanDown() }
                    .setDuration(2500)
                    .start()
            }
        } else {
            // Reached when detection finished mid-leg, and resets and hides the bar.
            stopScan()
        }
    }

}
