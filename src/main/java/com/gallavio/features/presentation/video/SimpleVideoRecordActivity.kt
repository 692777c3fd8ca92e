/*
 * Drives a full-screen camera screen that either records one short video clip or captures a single
 * photo, then opens a preview of the result. A lazily created recorder is prepared once in
 * initializeViews with the camera, microphone, encoding, beauty and record settings, and is then
 * resumed, paused and destroyed along with the activity. A video press starts a section and a
 * second press ends it, while the progress bar tracks elapsed time. Stopping or completing joins
 * the sections into one file through the save-listener callbacks, which show a loading popup and
 * then navigate. Permission prompts, window-inset margins and device-rotation metadata are handled
 * alongside.
 */
package com.gallavio.features.presentation.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.SensorManager
import android.media.AudioFormat
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting
import com.qiniu.pili.droid.shortvideo.PLCameraSetting
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting
import com.qiniu.pili.droid.shortvideo.PLMediaFile
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting
import com.qiniu.pili.droid.shortvideo.PLRecordSetting
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.immersive
import com.gallavio.core.extension.goToSettings
import com.gallavio.core.extension.needRequest
import com.gallavio.core.extension.shouldShowRequestPermissionsRationales
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.click
import com.gallavio.core.extension.visible
import com.gallavio.core.extension.invisible
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.Permission
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.PermissionInfo
import com.gallavio.features.domain.bean.SendMediaInfo
import com.gallavio.features.presentation.permission.PermissionsPopup
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.PreviewType
import com.gallavio.features.presentation.preview.VideoPreviewFragment
import com.gallavio.features.utils.Permissions
import com.gallavio.features.utils.SingleMediaScanner
import com.umeng.analytics.MobclickAgent
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_activity_simple_video_record.*
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlin.concurrent.thread

/**
 * Also serves as the save listener passed to concatSections, so the recorder reports the joined
 * file through onSaveVideoSuccess and onSaveVideoFailed.
 */
class SimpleVideoRecordActivity : DaggerAppCompatActivity(), SimpleVideoSaveListener {

    @Inject
    lateinit var navigator: Navigator
    /**
     * True only between beginSectionInternal and endSectionInternal (or a stop/complete callback);
     * the capture button, onPause, startRecord and the orientation listener all branch on it.
     */
    internal var sectionBegin = false
    /**
     * Created on first use, which is the prepare call in initializeViews; later lifecycle calls
     * rely on that having happened in onCreate.
     */
    private val shortVideoRecorder by lazy { PLShortVideoRecorder() }
    /**
     * Wall-clock start of the open section, in milliseconds; endSectionInternal subtracts it to
     * get the break-point length.
     */
    private var sectionBeginTSMs: Long = 0
    /**
     * Flipped between 0 and 1 on each switchCamera call.
     */
    private var cameraId = 0
    /**
     * Starts in video mode; initializeViews calls updateRecordMode so the first layout matches
     * this value.
     */
    private var recordMode = RecordMode.RECORD_SHORT
    /**
     * Bounds, slide and fade run together whenever updateRecordMode swaps the two mode labels.
     */
    private val transition = TransitionSet()
        .addTransition(ChangeBounds())
        .addTransition(Slide())
        .addTransition(Fade())
    /**
     * Like the other setting objects below, built lazily and first read when initializeViews hands
     * it to the recorder's prepare call.
     */
    private val cameraSetting by lazy {
        PLCameraSetting().apply {
            setCameraId(RecordSettings.chooseCameraFacingId())
            setCameraPreviewSizeRatio(RecordSettings.PREVIEW_SIZE_RATIO)
            setCameraPreviewSizeLevel(RecordSettings.PREVIEW_SIZE_LEVEL)
        }
    }
    private val microphoneSetting by lazy {
        PLMicrophoneSetting().apply {
            setChannelConfig(CHANNEL_CONFIG)
        }
    }
    /**
     * Asks for a 1080x1920 encode at a bitrate of 5,000,000; the orientation listener later writes
     * rotation metadata into this same object.
     */
    private val videoEncodingSetting by lazy {
        PLVideoEncodeSetting(this).apply {
            setPreferredEncodingSize(PREFERRED_VIDEO_ENCODING_WIDTH, PREFERRED_VIDEO_ENCODING_HEIGHT)
            setEncodingBitrate(ENCODING_BITRATE)
            setHWCodecEnabled(RecordSettings.isHWCodecEnabled())
            setConstFrameRateEnabled(true)
        }
    }
    private val audioEncodeSetting by lazy {
        PLAudioEncodeSetting().apply {
            setHWCodecEnabled(RecordSettings.isHWCodecEnabled())
            setChannels(RECORD_CHANNEL)
        }
    }
    /**
     * Caps each recording at 15000 ms; the output path set here is fetched again in
     * beginSectionInternal before each new recording.
     */
    private val recordSetting by lazy {
        PLRecordSetting().apply {
            setMaxRecordDuration(MAX_RECORD_DURATION)
            setRecordSpeedVariable(false)
            setVideoCacheDir(RecordSettings.RECORD_BASE_PATH)
            setVideoFilepath(RecordSettings.recordFilePath())
        }
    }
    private val faceBeautySetting by lazy {
        // beauty, whiten and redden levels
        PLFaceBeautySetting(BEAUTY, WHITEN, REDDEN)
    }

    /**
     * Shown by concatSections while the joined file is written, and resolved by success or failure
     * in the save callbacks; touches outside it are disabled.
     */
    private val loadingPopup by lazy {
        LoadingPopup(this).disableOutsideTouch().withKeyPressedAction { true }
    }
    /**
     * Cancelling leaves the screen; on Android M and later, confirming either opens the system
     * settings when a rationale should be shown, or asks for the permissions with the
     * RequestPermission request code that onRequestPermissionsResult and onActivityResult check.
     */
    private val permissionsPopup by lazy {
        PermissionsPopup(this)
            .disableOutsideTouch()
            .permissions(listOf(PermissionInfo.RECORD_AUDIO, PermissionInfo.CAMERA, PermissionInfo.STORAGE))
            .withCancelAction {
                finish()
            }
            .withConfirmAction {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionsRationales(*Permissions.RECORD)) {
                        goToSettings()
                    } else {
                        requestPermissions(Permissions.RECORD, RequestType.RequestPermission.ordinal)
                    }
                }
            }
    }

    /**
     * Keeps the video's rotation metadata in step with how the device is held, using
     * getScreenRotation to map the sensor angle.
     */
    private val orientationListener by lazy {
        object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                // Work moves to the UI thread before progressBar and sectionBegin are read.
                runOnUiThread {
                    // rotation is only updated while nothing has been recorded yet
                    if (!progressBar.isRecorded && !sectionBegin) {
                        // Once a section has started or anything is recorded, the rotation is
                        // frozen, so a clip is not tagged with a rotation that changes partway
                        // through.
                        videoEncodingSetting.setRotationInMetadata(getScreenRotation(orientation))
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_simple_video_record)

        // Future inset changes arrive as bus events on the main thread and are applied by
        // onInsetsChanged.
        RxBus.instance.observe(this, Event.InsetsChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { insetsChanged -> onInsetsChanged((insetsChanged as Event.InsetsChanged).insets) }

        // Applies the insets the container already holds, so the margins are right before any bus
        // event is received.
        onInsetsChanged(container.insets)

        initializeViews()
    }

    /**
     * Pushes the progress bar and back button below the top inset (14 dp and 32 dp past it), and
     * lifts the bottom controls above the bottom inset.
     */
    fun onInsetsChanged(insets: Rect) {
        progressBar.setTopMargin(insets.top + 14.dp)
        backButton.setTopMargin(insets.top + 32.dp)
        recordVideo.setBottomMargin(insets.bottom)
        navLayout.setBottomPadding(insets.bottom)
    }

    /**
     * The record button stays disabled until the recorder reports onReady; permissions are checked
     * again on each resume, so revoking them in settings shows the popup again.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        requestPermissions()
        immersive(false)
        recordButton.isEnabled = false
        shortVideoRecorder.resume()
    }

    /**
     * An open section is closed first, so the progress bar gets its break point and the recorder
     * is not paused while a section is running.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
        if (sectionBegin) {
            endSectionInternal()
        }
        shortVideoRecorder.pause()
    }

    /**
     * Stops orientation callbacks before the recorder is destroyed, so no later callback writes
     * into its settings.
     */
    override fun onDestroy() {
        super.onDestroy()
        orientationListener.disable()
        shortVideoRecorder.destroy()
    }

    /**
     * Prepares the recorder against the preview view, wires its listeners, sets up the progress
     * bar for the same maximum duration and speed, binds the buttons, and applies the starting
     * mode layout.
     */
    private fun initializeViews() {
        shortVideoRecorder.prepare(
            preview,
            cameraSetting,
            microphoneSetting,
            videoEncodingSetting,
            audioEncodeSetting,
            faceBeautySetting,
            recordSetting
        )
        // Callbacks arrive off the UI thread, so each one posts its view work through
        // runOnUiThread.
        shortVideoRecorder.setRecordStateListener(object : SimpleRecordStateListener() {
            override fun onReady() {
                runOnUiThread { recordButton.isEnabled = true }
            }

            // Stopping and completing are handled alike: the bar is filled up to the maximum
            // duration and paused, then the sections are joined and saved.
            override fun onRecordStopped() {
                runOnUiThread {
                    updateRecordButton(false)
                    sectionBegin = false
                    progressBar.addBreakPointTime(recordSetting.maxRecordDuration)
                    progressBar.pause()
                    concatSections()
                }
            }

            override fun onRecordCompleted() {
                runOnUiThread {
                    updateRecordButton(false)
                    sectionBegin = false
                    progressBar.addBreakPointTime(recordSetting.maxRecordDuration)
                    progressBar.pause()
                    concatSections()
                }
            }

            override fun onSectionDecreased(decDuration: Long, totalDuration: Long, sectionCount: Int) {
            }

            override fun onSectionIncreased(incDuration: Long, totalDuration: Long, sectionCount: Int) {
            }
        })
        shortVideoRecorder.setFocusListener(SimpleFocusListener())
        shortVideoRecorder.setVideoFilterListener(object : SimpleVideoFilterListener {})
        shortVideoRecorder.setCameraPreviewListener(SimpleCameraPreviewListener())
        shortVideoRecorder.setRecordSpeed(RECORD_SPEED_NORMAL)
        progressBar.setFirstPointTime(0)
        progressBar.setProceedingSpeed(RECORD_SPEED_NORMAL)
        progressBar.setTotalTime(recordSetting.maxRecordDuration)
        backButton.click { finish() }
        recordVideo.click { setRecordMode(RecordMode.RECORD_SHORT) }
        // Switching to photo mode is refused while a section is open, and a toast is shown
        // instead.
        capture.click {
            if (sectionBegin) {
                toast(R.string.text_recording)
                return@click
            }
            setRecordMode(RecordMode.CAPTURE)
        }
        switchCamera.click { switchCamera() }
        recordButton.click { startRecord() }
        updateRecordMode()
        // The listener is enabled only when the device can report orientation; otherwise the
        // rotation metadata is never set here.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        }
    }

    /**
     * Toggles the record button's animation and hides the camera-switch button while recording.
     */
    internal fun updateRecordButton(isRecording: Boolean) {
        if (isRecording) {
            recordButton.start()
        } else {
            recordButton.pause()
        }
        updateComponents(isRecording)
    }

    /**
     * Maps a sensor angle to rotation degrees, with a shift that depends on the configured
     * orientation; for example, 100 gives 90 in portrait and 180 in landscape, and 200 gives 180
     * in portrait and 270 in landscape.
     */
    internal fun getScreenRotation(orientation: Int): Int {
        val isPort = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        var realOrientation = 0
        if (orientation < 315 && orientation >= 45) {
            if (orientation in 45..134) {
                realOrientation = if (isPort) 90 else 180
            } else if (orientation in 135..224) {
                realOrientation = if (isPort) 180 else 270
            } else if (orientation in 225..314) {
                realOrientation = if (isPort) 270 else 0
            }
        } else {
            if (!isPort) {
                realOrientation = 90
            }
        }
        return realOrientation
    }

    /**
     * Every recording starts clean: any earlier sections are deleted, so the joined video holds
     * only this one section, and the progress bar restarts from zero.
     */
    private fun beginSectionInternal() {
        recordSetting.setVideoFilepath(RecordSettings.recordFilePath())
        shortVideoRecorder.deleteAllSections()
        shortVideoRecorder.beginSection(RecordSettings.SECTION_FILE)
        sectionBegin = true
        sectionBeginTSMs = System.currentTimeMillis()
        progressBar.reset()
        progressBar.start()
        updateRecordButton(true)
    }

    /**
     * The break point is the wall-clock time the section was open; for example, a start at 1000 ms
     * and an end at 4500 ms adds 3500 ms.
     */
    private fun endSectionInternal() {
        val incDuration = System.currentTimeMillis() - sectionBeginTSMs
        progressBar.addBreakPointTime(incDuration)
        progressBar.pause()
        shortVideoRecorder.endSection()
        sectionBegin = false
    }

    private fun switchCamera() {
        shortVideoRecorder.switchCamera()
        cameraId = if (cameraId == 1) 0 else 1
    }

    /**
     * Re-selecting the current mode does nothing, so no transition or layout pass runs.
     */
    private fun setRecordMode(mode: RecordMode) {
        if (recordMode != mode) {
            recordMode = mode
            updateRecordMode()
        }
    }

    /**
     * Whichever label is active is centred under recordButton, and the other is chained 32 dp
     * beside it; the progress bar is shown only in video mode.
     */
    private fun updateRecordMode() {
        TransitionManager.beginDelayedTransition(bottomLayout, transition)
        when (recordMode) {
            RecordMode.RECORD_SHORT -> {
                capture.isActivated = false
                recordVideo.isActivated = true
                recordVideo.layoutParams = (recordVideo.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                    endToStart = ConstraintLayout.LayoutParams.UNSET
                    startToStart = R.id.recordButton
                    endToEnd = R.id.recordButton
                    marginStart = 0
                    marginEnd = 0
                }
                capture.layoutParams = (capture.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToEnd = R.id.recordVideo
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    marginStart = 32.dp
                }
                progressBar.visible()
            }
            RecordMode.CAPTURE -> {
                capture.isActivated = true
                recordVideo.isActivated = false
                recordVideo.layoutParams = (recordVideo.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToStart = R.id.capture
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    marginEnd = 32.dp
                }
                capture.layoutParams = (capture.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                    startToStart = R.id.recordButton
                    endToEnd = R.id.recordButton
                    marginStart = 0
                }
                progressBar.invisible()
            }
            else -> {}
        }
    }

    /**
     * The parameter means "hide", so passing true makes switchCamera invisible while keeping its
     * layout space.
     */
    private fun updateComponents(invisible: Boolean) {
        switchCamera.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The result comes back asynchronously through the SimpleVideoSaveListener callbacks on this
     * activity, and the loading popup covers the wait.
     */
    internal fun concatSections() {
        shortVideoRecorder.concatSections(this)
        loadingPopup.start(R.string.text_saving_video)
    }

    /**
     * A null path is treated like a failure; otherwise the recorded sections are cleared, the file
     * is handed to the media scanner, and the video preview opens once the success popup finishes.
     */
    override fun onSaveVideoSuccess(path: String?) {
        if (path != null) {
            shortVideoRecorder.deleteAllSections()
            val plMediaFile = PLMediaFile(path)
            val mediaFile = File(path)
            SingleMediaScanner(this, mediaFile).scan()
            val mediaInfo = SendMediaInfo.video(plMediaFile.filepath)
            runOnUiThread {
                progressBar.reset()
                loadingPopup.success(R.string.text_video_save_success) {
                    navigator.toPreviewActivity(
                        this,
                        PreviewType.Video,
                        VideoPreviewFragment.arguments(mediaInfo)
                    )
                }
            }
        } else {
            runOnUiThread {
                loadingPopup.failed(R.string.text_video_save_failed)
            }
        }
    }

    /**
     * The error code is not shown to the user; only the generic failure message is displayed.
     */
    override fun onSaveVideoFailed(error: Int) {
        runOnUiThread {
            loadingPopup.failed(R.string.text_video_save_failed)
        }
    }

    /**
     * In photo mode, the press grabs one preview frame; in video mode, the same button toggles
     * between beginning and ending a section.
     */
    private fun startRecord() {
        if (recordMode == RecordMode.CAPTURE) {
            UmengUtils.send(this, UEvent.RecordPhoto)

            shortVideoRecorder.captureFrame { plVideoFrame ->
                if (plVideoFrame != null) {
                    Log.i(TAG, "captured frame width: " + plVideoFrame.width + ", height: " + plVideoFrame.height + ", timestamp: " + plVideoFrame.timestampMs)
                    // JPEG compression at quality 100 and file output run on a plain background
                    // thread; only the navigation goes back to the UI thread.
                    thread {
                        try {
                            val file = File(RecordSettings.captureFilePath())
                            FileOutputStream(file).use { fos ->
                                plVideoFrame.toBitmap().compress(Bitmap.CompressFormat.JPEG, 100, fos)
                            }
                            // Also inserts the saved JPEG into the system image store, so it shows
                            // up in the gallery.
                            MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, file.name, file.name)
                            runOnUiThread {
                                navigator.toPreviewActivity(
                                    this,
                                    PreviewType.Images,
                                    ImagesPreviewFragment.arguments(SendMediaInfo.image(file.path))
                                )
                            }
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    Log.e(TAG, "plVideoFrame is null")
                }
            }
        } else if (sectionBegin) {
            endSectionInternal()
        } else {
            beginSectionInternal()
        }
    }

    /**
     * A successful SendByCamera result is passed back to the caller and closes this screen; coming
     * back with the RequestPermission code while any record permission is still missing also
     * closes it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == RequestType.SendByCamera.ordinal) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        if (requestCode == RequestType.RequestPermission.ordinal) {
            if (needRequest(*Permissions.RECORD).isNotEmpty()) {
                finish()
            }
        }
    }

    /**
     * The popup appears only when at least one of the record permissions is not granted.
     */
    private fun requestPermissions() {
        if (needRequest(*Permissions.RECORD).isNotEmpty()) {
            permissionsPopup.showPopupWindow()
        }
    }

    /**
     * Results go through Permission.handleResult, and any denial closes the screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Permission.handleResult(this, requestCode, arrayOf(*permissions), grantResults, object : Permission.Callback {
            override fun denied(permissions: List<String>) {
                finish()
            }
        })
    }

    companion object {
        /**
         * Two channels match the stereo input configured just below.
         */
        private const val RECORD_CHANNEL = 2
        private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_STEREO
        private const val PREFERRED_VIDEO_ENCODING_WIDTH = 1080
        private const val PREFERRED_VIDEO_ENCODING_HEIGHT = 1920
        private const val ENCODING_BITRATE = 5 * 1000000
        private const val RECORD_SPEED_NORMAL = 1.0
        /**
         * 15 seconds in milliseconds, used for the recorder limit, the progress bar total and the
         * fill-to-end break point.
         */
        private const val MAX_RECORD_DURATION = 15 * 1000L
        private const val BEAUTY = 0.5f
        private const val WHITEN = 0.5f
        private const val REDDEN = 0.5f
        private const val TAG = "RocWorld"
    }

}
