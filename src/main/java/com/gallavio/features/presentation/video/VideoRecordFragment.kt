/*
 * Runs a camera screen that records video in sections with a short-video recorder, or captures a
 * single frame, and saves the joined sections through the save-listener callbacks. initializeViews
 * prepares the recorder with lazily built settings, then wires listeners, panels and click
 * handlers. The record button toggles between beginSectionInternal and endSectionInternal, which
 * push running duration totals onto two stacks and mark breakpoints on the progress bar. Record
 * mode and speed feed maxRecordDuration and resetRecordDuration, which rescale both the recorder
 * limit and the progress bar. The recorder is prepared in onViewCreated, resumed and paused with
 * the fragment, and destroyed in onDestroyView; an open section is closed before pausing.
 */
package com.gallavio.features.presentation.video

import android.content.res.Configuration
import android.graphics.Rect
import android.hardware.Camera
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hongx.lib_nav_annotation.FragmentDestination
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.fadeIn
import com.gallavio.core.extension.fadeOut
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.slideIn
import com.gallavio.core.extension.slideOut
import com.gallavio.core.extension.visible
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.platform.Cache
import com.gallavio.core.ui.decoration.SpaceDecoration
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.TopicDetailInfo

import java.util.Stack

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_fragment_video_record.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@FragmentDestination(
    url = "record",
    group = "video"
)
/**
 * 视频录制Fragment
 */
class VideoRecordFragment : BaseFragment(), SimpleVideoSaveListener {

    companion object {
        /**
         * Argument key under which the parcelable topic is read by the topic property.
         */
        private const val ARG_TOPIC = "topic"
    }
    override fun layoutId(): Int = R.layout.layout_fragment_video_record

    override fun path(): String = "record"

    override fun isLightUiState(): Boolean = false

    /**
     * Returns early without an inflated view, since the synthetic view references below need one;
     * top controls sit a fixed dp below the top inset, and bottom panels are padded by the bottom
     * inset.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view == null) return
        progressBar.setTopMargin(insets.top + 14.dp)
        backButton.setTopMargin(insets.top + 32.dp)
        bottomLayout.setBottomPadding(insets.bottom)
        filterList.setBottomPadding(insets.bottom)
    }

    @Inject
    lateinit var cache: Cache
    /**
     * Shared with helper functions in this package; prepared in initializeViews and destroyed in
     * onDestroyView, so it must not be used after the view is gone.
     */
    internal val shortVideoRecorder by lazy { PLShortVideoRecorder() }
    private val cameraSetting by lazy { createCameraSetting() }
    /**
     * Mirrors the facing that switchCamera toggles on the recorder, starting from the back camera.
     */
    private var cameraId = Camera.CameraInfo.CAMERA_FACING_BACK
    private val microphoneSetting by lazy { createMicrophoneSetting() }
    /**
     * Constant frame rate is enabled here, so resetRecordDuration picks its branch by
     * IsRecordSpeedVariable alone.
     */
    internal val videoEncodingSetting by lazy {
        PLVideoEncodeSetting(requireContext()).apply {
            setPreferredEncodingSize(1080, 1920)
            setEncodingBitrate(RecordSettings.ENCODING_BITRATE_LEVEL)
            setHWCodecEnabled(RecordSettings.isHWCodecEnabled())
            setConstFrameRateEnabled(true)
        }
    }
    private val audioEncodeSetting by lazy { createAudioEncodeSetting() }
    internal val recordSetting by lazy { createRecordSetting() }
    private val faceBeautySetting by lazy { createFaceBeautySetting() }

    /**
     * True only between a successful beginSection and the matching endSectionInternal; startRecord
     * and onPause read it to decide whether to close a section.
     */
    var sectionBegin = false
    /**
     * Wall-clock start of the current section in milliseconds, subtracted from the clock in
     * endSectionInternal.
     */
    private var sectionBeginTSMs: Long = 0

    /**
     * Default only; initializeViews overrides it depending on whether the user has long recording.
     */
    private var recordMode = RecordMode.RECORD_LONG

    private val transition: TransitionSet = TransitionSet()
        .addTransition(ChangeBounds())
        .addTransition(Fade())

    var recordSpeed: SpeedType = SpeedType.Normal

    /**
     * Follows enum declaration order; the index of recordSpeed in this list selects the initial
     * page of emptyPages.
     */
    val speedList: List<SpeedType> = SpeedType.values().toList()

    /**
     * Durations in seconds, index 0 for short mode and index 1 for long mode; maxRecordDuration
     * turns them into milliseconds.
     */
    private val durations: List<Int> by lazy { remote.userInfo.videoTimes }

    private val emptyAdapter by lazy { createEmptyAdapter(requireContext()) }
    private val speedAdapter by lazy { createSpeedAdapter(requireContext()) }
    private val filterAdapter by lazy { createFilterAdapter(requireContext()) }

    private val cancelPopup by lazy { createCancelPopup(this) }
    private val deletePopup by lazy { createDeletePopup(this) }
    private val alertPopup by lazy { createAlertPopup(this) }
    /**
     * Blocks outside touches while sections are being joined and saved; the save callbacks drive
     * its progress and failure states.
     */
    internal val loadingPopup by lazy {
        LoadingPopup(this@VideoRecordFragment)
            .disableOutsideTouch()
            .withKeyPressedAction(createKeyPressedAction())
    }

    /**
     * Enabled only when the device can detect orientation; disabled in onDestroyView.
     */
    private val orientationListener by lazy { createOrientationListener(requireContext()) }

    var currentFilter: String? = null

    /**
     * Each entry is a running total over all sections so far, so the top is always the full
     * length; recordDurationStack holds wall-clock ms and videoDurationStack holds output time,
     * which is wall time divided by speed.
     */
    internal val recordDurationStack = Stack<Long>()
    internal val videoDurationStack = Stack<Double>()

    /**
     * Reset to off in onPause and whenever updateFlashLight finds no flash support.
     */
    private var flashLightEnable = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    override fun onResume() {
        super.onResume()
        recordButton.isEnabled = false
        shortVideoRecorder.resume()
    }

    override fun onPause() {
        super.onPause()
        // An open section is closed first so its duration reaches the stacks and the progress bar
        // before the recorder pauses; flash flag and icon are then reset to off.
        if (sectionBegin) endSectionInternal()
        shortVideoRecorder.pause()
        flashLightEnable = false
        flashLight.isActivated  = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, ending orientation updates before the recorder is released.
        orientationListener.disable()
        shortVideoRecorder.destroy()
    }

    private fun initializeViews() {
        // First use of each lazy setting, so all of them are built here with the fragment's
        // context.
        shortVideoRecorder.prepare(
            preview, cameraSetting, microphoneSetting,
            videoEncodingSetting, audioEncodeSetting, faceBeautySetting, recordSetting
        )
        shortVideoRecorder.setRecordStateListener(createRecordStateListener(this))
        shortVideoRecorder.setFocusListener(SimpleFocusListener())
        shortVideoRecorder.setVideoFilterListener(createVideoFilterListener())
        shortVideoRecorder.setCameraPreviewListener(SimpleCameraPreviewListener())
        // Three seconds at normal speed; resetRecordDuration may later scale this by the speed
        // value.
        progressBar.setFirstPointTime(3000L)
        shortVideoRecorder.setRecordSpeed(recordSpeed.value.toDouble())
        progressBar.setProceedingSpeed(recordSpeed.value)
        progressBar.setTotalTime(recordSetting.maxRecordDuration)
        speedTabs.setNavigator(CommonNavigator(requireContext()).also { it.adapter = speedAdapter })
        // Tabs start transparent and 10dp lower, the same hidden state onSpeedClick animates back
        // to.
        speedTabs.alpha = 0f
        speedTabs.translationY = 10.dp.toFloat()
        // The indicator follows emptyPages, whose current item is set to the index of the current
        // speed.
        ViewPagerHelper.bind(speedTabs, emptyPages)
        emptyPages.adapter = emptyAdapter
        emptyPages.setCurrentItem(speedList.indexOf(recordSpeed), false)
        backButton.click { alertPopup.showPopupWindow() }
        setOnBackPressed { alertPopup.showPopupWindow() }
        cancelButton.click { cancelPopup.showPopupWindow() }
        // Long mode needs both the permission and a second entry in durations; otherwise the long
        // button is hidden and short mode is forced.
        if (remote.userInfo.hasLongVideoRecord()) {
            recordLong.text = getString(R.string.label_record_duration, durations[1])
            recordLong.visible()
            recordLong.click { setRecordMode(RecordMode.RECORD_LONG) }
            recordMode = RecordMode.RECORD_LONG
        } else {
            recordLong.gone()
            recordMode = RecordMode.RECORD_SHORT
        }
        recordShort.text = getString(R.string.label_record_duration, durations[0])
        recordShort.click { setRecordMode(RecordMode.RECORD_SHORT) }
        capture.click { setRecordMode(RecordMode.CAPTURE) }
        // Opens the gallery with the topic from the arguments when present, otherwise with the
        // publish-gallery request type.
        gallery.click {
            topic?.let {
                navigator.toDragGallery(this@VideoRecordFragment, it)
            } ?: navigator.toDragGallery(this@VideoRecordFragment, RequestType.PublishGallery)
        }
        flashLight.click { switchFlashLight() }
        speed.isActivated = false
        speed.click { onSpeedClick() }
        switchCamera.click { switchCamera() }
        filter.isActivated = false
        filter.click { onClickFilter() }
        // Tapping the preview closes whichever panel is open, checking the filter panel first.
        preview.click {
            if (filter.isActivated) {
                onClickFilter()
            } else if (speed.isActivated) {
                onSpeedClick()
            }
        }
        deleteButton.click { deletePopup.showPopupWindow() }
        // Joining is allowed only once the progress bar reports isRecorded; before that a toast
        // says the clip is too short.
        nextStepButton.click {
            if (progressBar.isRecorded) {
                concatSections()
            } else {
                toast(R.string.toast_record_too_short)
            }
        }
        // Closes any open panel, then toggles recording or captures, depending on the mode.
        recordButton.click {
            if (filter.isActivated) {
                onClickFilter()
            } else if (speed.isActivated) {
                onSpeedClick()
            }
            startRecord()
        }
        initBuiltInFilters()
        // Applies the mode chosen above, which also computes the duration limits for the current
        // speed.
        updateRecordMode()
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        }
    }

    /**
     * Drives the button animation, hides side controls while recording and updates the back,
     * cancel, delete and next buttons.
     */
    internal fun updateRecordButton(isRecording: Boolean) {
        if (isRecording) recordButton.start() else recordButton.pause()
        updateComponents(isRecording)
        updateNextButton(isRecording)
    }

    internal val topic: TopicDetailInfo?
        get() = arguments?.getParcelable(ARG_TOPIC)

    /**
     * When the recorder refuses to begin a section, no state changes and only a toast is shown;
     * the analytics event is sent only while the progress bar does not yet report isRecorded.
     */
    private fun beginSectionInternal() {
        if (shortVideoRecorder.beginSection()) {
            if (!progressBar.isRecorded) {
                UmengUtils.send(requireContext(), UEvent.RecordVideo)
            }
            sectionBegin = true
            sectionBeginTSMs = System.currentTimeMillis()
            progressBar.start()
            updateRecordButton(true)
        } else {
            toast(R.string.toast_record_video_again)
        }
    }

    /**
     * Duration comes from the wall clock, not the recorder; the breakpoint uses output time when
     * speed is variable, otherwise wall time.
     */
    private fun endSectionInternal() {
        val duration = System.currentTimeMillis() - sectionBeginTSMs
        // Example: a 2000 ms section at speed value 1 and then 3000 ms at speed value 2 leave
        // recordDurationStack as [2000, 5000] and videoDurationStack as [2000.0, 3500.0].
        val recordDuration = (recordDurationStack.takeUnless {
            it.isEmpty()
        }?.peek() ?: 0L) + duration
        val videoDuration = (videoDurationStack.takeUnless {
            it.isEmpty()
        }?.peek() ?: 0.0) + duration / recordSpeed.value
        recordDurationStack.push(recordDuration)
        videoDurationStack.push(videoDuration)
        if (recordSetting.IsRecordSpeedVariable()) {
            progressBar.addBreakPointTime(videoDuration.toLong())
        } else {
            progressBar.addBreakPointTime(recordDuration)
        }
        progressBar.pause()
        shortVideoRecorder.endSection()
        sectionBegin = false
    }

    private fun initBuiltInFilters() {
        filterList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        filterList.adapter = filterAdapter
        filterList.addItemDecoration(SpaceDecoration { outRect, _, _, _ ->
            outRect.right = 8.dp
        })
    }

    /**
     * 根据传感器角度和当前屏幕方向计算屏幕旋转角度
     */
    internal fun getScreenRotation(orientation: Int): Int {
        // Maps sensor degrees into 90-degree buckets around 0, 90, 180 and 270, shifted by 90 in
        // landscape.
        var screenRotation = 0
        val isPortrait =
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Values below 45, including negatives, and from 315 up take the else branch; for example
        // 100 gives 90 in portrait and 180 in landscape.
        if (orientation < 315 && orientation >= 45) {
            if (orientation >= 45 && orientation < 135) {
                screenRotation = if (isPortrait) 90 else 180
            } else if (orientation >= 135 && orientation < 225) {
                screenRotation = if (isPortrait) 180 else 270
            } else if (orientation >= 225 && orientation < 315) {
                screenRotation = if (isPortrait) 270 else 0
            }
        } else {
            screenRotation = if (isPortrait) 0 else 90
        }
        return screenRotation
    }

    private fun switchFlashLight() {
        // Flag, recorder and icon are flipped together so they stay in step.
        flashLightEnable = !flashLightEnable
        shortVideoRecorder.setFlashEnabled(flashLightEnable)
        flashLight.isActivated = flashLightEnable
    }

    private fun switchCamera() {
        shortVideoRecorder.switchCamera()
        // Flipped locally after every recorder switch, keeping it equal to the facing the recorder
        // now uses.
        cameraId = if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            Camera.CameraInfo.CAMERA_FACING_BACK
        } else {
            Camera.CameraInfo.CAMERA_FACING_FRONT
        }
    }

    private fun onSpeedClick() {
        // Cancelling the running animation lets a quick second tap start from the current alpha
        // and offset; hiding ends with gone only after the fade finishes.
        speedTabs.animate().cancel()
        if (speed.isActivated) {
            speedTabs
                .animate()
                .translationY(10.dp.toFloat())
                .alpha(0f)
                .withEndAction { speedTabs.gone() }
                .start()
        } else {
            speedTabs.visible()
            speedTabs.animate().translationY(0f).alpha(1f).start()
        }
        speed.isActivated = !speed.isActivated
    }

    /**
     * The filter list and the record controls are shown in opposition: opening the list fades the
     * record button and bottom bar out.
     */
    private fun onClickFilter() {
        if (filter.isActivated) {
            filterList.slideOut { filterList.invisible() }
            recordButton.fadeIn()
            bottomLayout.fadeIn()
        } else {
            filterList.visible()
            filterList.slideIn()
            recordButton.fadeOut()
            bottomLayout.fadeOut()
        }
        filter.isActivated = !filter.isActivated
    }

    /**
     * Choosing the current mode again does nothing, so the transition and duration reset run only
     * on a real change.
     */
    private fun setRecordMode(mode: RecordMode) {
        if (recordMode != mode) {
            recordMode = mode
            updateRecordMode()
        }
    }

    private fun updateRecordMode() {
        // Started before the changes so the activation and visibility changes below animate;
        // capture mode keeps the old limits and hides speed and progress.
        TransitionManager.beginDelayedTransition(container, transition)
        when (recordMode) {
            RecordMode.RECORD_LONG -> {
                recordLong.isActivated = true
                recordShort.isActivated = false
                capture.isActivated = false
                resetRecordDuration()
                speed.visible()
                progressBar.visible()
            }
            RecordMode.RECORD_SHORT -> {
                recordLong.isActivated = false
                recordShort.isActivated = true
                capture.isActivated = false
                resetRecordDuration()
                speed.visible()
                progressBar.visible()
            }
            RecordMode.CAPTURE -> {
                recordLong.isActivated = false
                recordShort.isActivated = false
                capture.isActivated = true
                speed.gone()
                progressBar.invisible()
            }
            else -> {
            }
        }
    }

    /**
     * Without flash support the button is disabled and any on state is cleared.
     */
    internal fun updateFlashLight() {
        if (shortVideoRecorder.isFlashSupport) {
            flashLight.isEnabled = true
        } else {
            flashLight.isEnabled = false
            flashLightEnable = false
            flashLight.isActivated = false
        }
    }

    /**
     * The parameter is true while recording; side controls become invisible and the bottom bar
     * slides out.
     */
    private fun updateComponents(invisible: Boolean) {
        flashLight.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
        speed.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
        switchCamera.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
        filter.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
        if (invisible) {
            bottomLayout.slideOut()
        } else {
            bottomLayout.slideIn()
        }
    }

    /**
     * Posted to the UI thread so callers off it can use this. Before any section only the back
     * button shows; afterwards back stays hidden, the others show when not recording, and next is
     * dimmed to 0.7 until isRecorded.
     */
    internal fun updateNextButton(isRecording: Boolean) {
        runOnUiThread {
            if (progressBar.isStarted) {
                backButton.visibility = View.INVISIBLE
                cancelButton.visibility = if (isRecording) View.INVISIBLE else View.VISIBLE
                deleteButton.visibility = if (isRecording) View.INVISIBLE else View.VISIBLE
                nextStepButton.visibility = if (isRecording) View.INVISIBLE else View.VISIBLE
                nextStepButton.alpha = if (progressBar.isRecorded) 1.0f else 0.7f
            } else {
                backButton.visibility = if (isRecording) View.INVISIBLE else View.VISIBLE
                cancelButton.visibility = View.INVISIBLE
                deleteButton.visibility = View.INVISIBLE
                nextStepButton.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Updates the recorder's speed and then recomputes limits, which depend on the new value.
     */
    internal fun setRecordSpeed(speed: SpeedType) {
        this@VideoRecordFragment.recordSpeed = speed
        shortVideoRecorder.setRecordSpeed(this@VideoRecordFragment.recordSpeed.value.toDouble())
        resetRecordDuration()
    }

    /**
     * With variable speed and constant frame rate the bar advances at the speed and the limit
     * stays in output time; otherwise the limit is scaled, e.g. 15000 ms at speed value 2 becomes
     * 30000 ms with a 6000 ms first point.
     */
    private fun resetRecordDuration() {
        if (recordSetting.IsRecordSpeedVariable() && videoEncodingSetting.IsConstFrameRateEnabled()) {
            progressBar.setProceedingSpeed(this@VideoRecordFragment.recordSpeed.value)
            recordSetting.maxRecordDuration = maxRecordDuration
            progressBar.setFirstPointTime(3000L)
        } else {
            recordSetting.maxRecordDuration = (maxRecordDuration * recordSpeed.value).toLong()
            progressBar.setFirstPointTime((3000L * recordSpeed.value).toLong())
        }
        progressBar.setTotalTime(recordSetting.maxRecordDuration)
    }

    /**
     * With fewer than two durations index 0 is used in every mode; for durations [15, 60] in long
     * mode the result is 60000 ms.
     */
    private val maxRecordDuration: Long
        get() = if (durations.size < 2) {
            durations[0] * 1000L
        } else {
            (if (recordMode == RecordMode.RECORD_LONG) durations[1] else durations[0]) * 1000L
        }

    /**
     * This fragment is the save listener, so the callbacks below report the outcome to the loading
     * popup.
     */
    internal fun concatSections() {
        shortVideoRecorder.concatSections(this@VideoRecordFragment)
        loadingPopup.start(R.string.text_saving_video)
    }

    /**
     * A null path counts as a failure; callbacks are posted to the UI thread before touching
     * views.
     */
    override fun onSaveVideoSuccess(path: String?) {
        if (path != null) {
            runOnUiThread { handleSaveVideoSuccess(path) }
        } else {
            runOnUiThread { loadingPopup.failed(R.string.text_video_save_failed) }
        }
    }

    override fun onProgressUpdate(progress: Float) {
        runOnUiThread { loadingPopup.progress(progress) }
    }

    override fun onSaveVideoFailed(error: Int) {
        runOnUiThread { loadingPopup.failed(R.string.text_video_save_failed) }
    }

    /**
     * Progress bar, both stacks and recorder sections are cleared together so totals and
     * breakpoints stay consistent.
     */
    internal fun clear() {
        progressBar.reset()
        recordDurationStack.clear()
        videoDurationStack.clear()
        shortVideoRecorder.deleteAllSections()
    }

    /**
     * Capture mode grabs a single frame; otherwise each call toggles between starting and ending a
     * section.
     */
    internal fun startRecord() {
        if (recordMode == RecordMode.CAPTURE) {
            UmengUtils.send(requireContext(), UEvent.RecordPhoto)
            shortVideoRecorder.captureFrame(createCaptureFrameListener(this))
        } else if (sectionBegin) {
            endSectionInternal()
        } else {
            beginSectionInternal()
        }
    }
}
