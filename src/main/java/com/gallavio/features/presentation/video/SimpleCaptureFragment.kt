/*
 * Shows a live camera preview through a short-video recorder, lets the user grab one frame, and
 * sends that frame to image detection. The recorder is prepared in initializeViews with lazily
 * built camera, microphone and encoding settings, then resumed, paused and destroyed along with
 * the fragment lifecycle. A capture runs captureFrame, turns the frame into an image with
 * getFrame, shows it in the frame view, and then calls detectImage; the result either opens a
 * detail screen or shows a hint. The detecting flag, changed through setDetecting, hides the
 * controls, freezes the preview and drives a looping scan-bar animation until detection ends.
 * Images picked in the gallery come back as an RxBus event and go on to a crop screen.
 */
package com.gallavio.features.presentation.video

import android.graphics.Rect
import android.media.AudioFormat
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting
import com.qiniu.pili.droid.shortvideo.PLCameraSetting
import com.qiniu.pili.droid.shortvideo.PLCaptureFrameListener
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting
import com.qiniu.pili.droid.shortvideo.PLRecordSetting
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting
import com.qiniu.pili.droid.shortvideo.PLVideoFrame
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.getRealSize
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.FishDetectedInfo
import com.gallavio.features.domain.usecase.DetectImage
import com.gallavio.features.domain.usecase.GetCaptureFrame
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The annotation's url and the value returned by path() are both "capture".
 */
@FragmentDestination(group = "video", url = "capture")
class SimpleCaptureFragment : BaseFragment(), SimpleVideoSaveListener {
    override fun layoutId(): Int = R.layout.layout_fragment_simple_capture

    override fun path(): String = "capture"

    override fun isLightUiState(): Boolean = false

    @Inject
    lateinit var detectImage: DetectImage

    /**
     * The recorder is created on first use; onViewCreated runs before onResume, so prepare() in
     * initializeViews always comes before the first resume() call.
     */
    private val shortVideoRecorder: PLShortVideoRecorder by lazy { PLShortVideoRecorder() }

    private val cameraSetting: PLCameraSetting by lazy {
        PLCameraSetting().apply {
            setCameraId(RecordSettings.chooseCameraFacingId())
            setCameraPreviewSizeRatio(RecordSettings.PREVIEW_SIZE_RATIO)
            setCameraPreviewSizeLevel(RecordSettings.PREVIEW_SIZE_LEVEL)
        }
    }

    private val microphoneSetting: PLMicrophoneSetting by lazy {
        PLMicrophoneSetting().apply {
            setChannelConfig(AudioFormat.CHANNEL_IN_STEREO)
        }
    }

    /**
     * This is lazy because it needs requireContext(), so it is first read inside prepare() while
     * the fragment is attached; the preferred encoding size is the full real screen size, for
     * example 1080 by 2340.
     */
    private val videoEncodingSetting: PLVideoEncodeSetting by lazy {
        PLVideoEncodeSetting(requireContext()).apply {
            val screenSize = requireContext().getRealSize()
            setPreferredEncodingSize(screenSize.x, screenSize.y)
            // ENCODING_BITRATE_LEVEL is 5,000,000 bits per second, or 5 Mbps.
            setEncodingBitrate(RecordSettings.ENCODING_BITRATE_LEVEL)
            setHWCodecEnabled(RecordSettings.isHWCodecEnabled())
            setConstFrameRateEnabled(true)
        }
    }

    private val audioEncodeSetting: PLAudioEncodeSetting by lazy {
        PLAudioEncodeSetting().apply {
            setHWCodecEnabled(RecordSettings.isHWCodecEnabled())
            setChannels(RecordSettings.AUDIO_CHANNEL_NUM)
        }
    }

    private val recordSetting: PLRecordSetting by lazy {
        PLRecordSetting()
    }

    @Inject
    lateinit var getFrame: GetCaptureFrame

    /**
     * Mirrors the flashLight view's activated state; onPause and updateFlashLight both reset it to
     * false.
     */
    private var flashLightEnable: Boolean = false

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive while no view exists, so margins are only set when the view is
        // present; each margin is a base dp value plus the matching inset.
        if (view != null) {
            requireView().findViewById<AppCompatImageView>(R.id.backButton).setTopMargin(32.getDp() + insets.top)
            requireView().findViewById<LinearLayout>(R.id.actionCapture).setBottomMargin(20.getDp() + insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    override fun onResume() {
        super.onResume()
        shortVideoRecorder.resume()
    }

    override fun onPause() {
        super.onPause()
        shortVideoRecorder.pause()
        // Pausing clears the stored flash state and marks the flash icon as not active.
        flashLightEnable = false
        requireView().findViewById<AppCompatImageView>(R.id.flashLight).isActivated = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the recorder together with the preview view it was prepared with.
        shortVideoRecorder.destroy()
    }

    private fun initializeViews() {
        // Binds the recorder to the preview view with the lazy settings; reading them here is what
        // builds them.
        shortVideoRecorder.prepare(
            requireView().findViewById(R.id.preview), cameraSetting, microphoneSetting,
            videoEncodingSetting, audioEncodeSetting, null, recordSetting
        )
        shortVideoRecorder.setRecordStateListener(object : SimpleRecordStateListener() {
            // The flash button state is only set once the recorder reports it is ready.
            override fun onReady() {
                updateFlashLight()
            }
        })
        shortVideoRecorder.setFocusListener(SimpleFocusListener())
        shortVideoRecorder.setVideoFilterListener(object : SimpleVideoFilterListener {})
        shortVideoRecorder.setCameraPreviewListener(SimpleCameraPreviewListener())

        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            // Detection is ended first so the scan loop stops and the recorder resumes before the
            // activity finishes.
            if (detecting) setDetecting(false)
            requireActivity().finish()
        }

        requireView().findViewById<LinearLayout>(R.id.actionGallery).click {
            // The picked image returns through Event.SelectToDetect, handled in
            // initializeViewModel rather than here.
            navigator.toDragGallery(this, RequestType.SelectToDetect, 1)
        }

        requireView().findViewById<AppCompatImageView>(R.id.flashLight).click {
            switchFlashLight()
        }

        requireView().findViewById<AppCompatImageView>(R.id.captureButton).click {
            startCapture()
        }
    }

    /**
     * Toggles the stored flag, then pushes it to both the recorder and the icon so all three stay
     * in step.
     */
    private fun switchFlashLight() {
        flashLightEnable = !flashLightEnable
        shortVideoRecorder.setFlashEnabled(flashLightEnable)
        requireView().findViewById<AppCompatImageView>(R.id.flashLight).isActivated = flashLightEnable
    }

    /**
     * When flash is unsupported, the button is disabled and the state is cleared, so a stale
     * active icon cannot remain.
     */
    private fun updateFlashLight() {
        if (shortVideoRecorder.isFlashSupport) {
            requireView().findViewById<AppCompatImageView>(R.id.flashLight).isEnabled = true
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.flashLight).isEnabled = false
            flashLightEnable = false
            requireView().findViewById<AppCompatImageView>(R.id.flashLight).isActivated = false
        }
    }

    private fun startCapture() {
        shortVideoRecorder.captureFrame(object : PLCaptureFrameListener {
            override fun onFrameCaptured(plVideoFrame: PLVideoFrame?) {
                // A null frame is only logged; detecting stays false and the controls stay
                // visible, so the user can just tap again.
                if (plVideoFrame == null) {
                    Log.e("RocWorld", "plVideoFrame is null")
                    return
                }
                Log.i(
                    "RocWorld", "captured frame width: " + plVideoFrame.width + ", height: " + plVideoFrame.height +
                            ", timestamp: " + plVideoFrame.timestampMs
                )
                // Everything after the callback moves to the UI thread, because the result touches
                // views.
                runOnUiThread {
                    getFrame(GetCaptureFrame.Params(plVideoFrame)).async(this@SimpleCaptureFragment) {
                        // The converted bitmap is shown before detection starts, so the frozen
                        // frame sits under the scan bar while detectImage runs.
                        requireView().findViewById<AppCompatImageView>(R.id.frame).setImageBitmap(it)
                        setDetecting(true)
                        detectImage(DetectImage.Params(it), 200).async(
                            this@SimpleCaptureFragment,
                            object : Callback<FishDetectedInfo> {
                                override fun success(result: FishDetectedInfo) {
                                    val fish = result.bestMatch()
                                    // No best match counts as "nothing detected": a hint is shown
                                    // and the capture controls return.
                                    if (fish == null) {
                                        toast(R.string.hint_detect_fish)
                                        setDetecting(false)
                                    } else {
                                        // Detecting is reset after navigation as well, so the
                                        // preview is running again when the user comes back.
                                        navigator.toDetectBaikeFragment(this@SimpleCaptureFragment, fish)
                                        setDetecting(false)
                                    }
                                }

                                override fun failed(throwable: Throwable) {
                                    // The super call runs first, then the user sees a failure
                                    // toast and the controls are restored.
                                    super.failed(throwable)
                                    toast(R.string.text_detect_fish_failed)
                                    setDetecting(false)
                                }
                            }
                        )
                    }
                }
            }
        })
    }

    /**
     * True from a successful frame conversion until detection succeeds, fails or back is pressed;
     * the scan loop checks it on every step.
     */
    private var detecting: Boolean = false
    /**
     * With true, the capture, gallery, flash and focus views hide, the frame view shows, the scan
     * starts and the preview pauses; with false, all of this is undone, and the frame view hides
     * only after the recorder has resumed.
     */
    internal fun setDetecting(detecting: Boolean) {
        this.detecting = detecting
        requireView().findViewById<LinearLayout>(R.id.actionCapture).visibility = if (!detecting) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.actionGallery).visibility = if (!detecting) View.VISIBLE else View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.flashLight).visibility = if (!detecting) View.VISIBLE else View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.focus).visibility = if (detecting) View.GONE else View.VISIBLE
        if (detecting) {
            requireView().findViewById<AppCompatImageView>(R.id.frame).visible()
            startScan()
            shortVideoRecorder.pause()
        } else {
            stopScan()
            shortVideoRecorder.resume()
            requireView().findViewById<AppCompatImageView>(R.id.frame).gone()
        }
    }

    private fun startScan() {
        // This is posted so the scan bar has been measured, because its height is needed to park
        // it just above the top edge.
        requireView().findViewById<AppCompatImageView>(R.id.scanBar).post {
            requireView().findViewById<AppCompatImageView>(R.id.scanBar).translationY = -requireView().findViewById<AppCompatImageView>(R.id.scanBar).height.toFloat()
            requireView().findViewById<AppCompatImageView>(R.id.scanBar).animate().cancel()
            requireView().findViewById<AppCompatImageView>(R.id.scanBar).visible()
            scanDown()
        }
    }

    private fun stopScan() {
        // The bar is reset to its parked position above the frame, so the next startScan begins
        // from the same place.
        requireView().findViewById<AppCompatImageView>(R.id.scanBar).translationY = -requireView().findViewById<AppCompatImageView>(R.id.scanBar).height.toFloat()
        requireView().findViewById<AppCompatImageView>(R.id.scanBar).animate().cancel()
        requireView().findViewById<AppCompatImageView>(R.id.scanBar).gone()
    }

    // The scan bar moves down and up across the frame, alternating, while detecting
    private fun scanDown() {
        // This guard ends the loop once the view is destroyed, because a pending end action could
        // otherwise call requireView() on a missing view.
        view ?: return
        // Clearing detecting does not cancel the running animation at once; the loop stops at the
        // next end action, which calls stopScan.
        if (!detecting) {
            stopScan()
            return
        }
        requireView().findViewById<AppCompatImageView>(R.id.scanBar).animate().cancel()
        // Rotation 0 points the bar down; scanUp uses 180 to flip it for the trip back.
        requireView().findViewById<AppCompatImageView>(R.id.scanBar).rotation = 0f
        // The bar travels from minus its own height down to the frame's height in 2500 ms, then
        // scanUp reverses it, so one full cycle takes 5000 ms.
        requireView().findViewById<AppCompatImageView>(R.id.scanBar).animate()
            .translationY(requireView().findViewById<AppCompatImageView>(R.id.frame).height.toFloat())
            .withEndAction { scanUp() }
            .setDuration(2500)
            .start()
    }

    private fun scanUp() {
        view ?: return
        if (!detecting) {
            stopScan()
            return
        }
        // The running animation is cancelled before the new one starts, so two animations never
        // drive translationY at once.
        requireView().findViewById<AppCompatImageView>(R.id.scanBar).animate().cancel()
        requireView().findViewById<AppCompatImageView>(R.id.scanBar).rotation = 180f
        requireView().findViewById<AppCompatImageView>(R.id.scanBar).animate()
            .translationY(-requireView().findViewById<AppCompatImageView>(R.id.scanBar).height.toFloat())
            .withEndAction { scanDown() }
            .setDuration(2500)
            .start()
    }


    private fun initializeViewModel() {
        // The subscription is scoped to this fragment through observe(this, ...), and each
        // selection event carries the image path on to the crop screen.
        RxBus.instance.observe(this, Event.SelectToDetect::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                runOnUiThread {
                    navigator.toCropDetectFragment(this, it.path)
                }
            }
    }
}
