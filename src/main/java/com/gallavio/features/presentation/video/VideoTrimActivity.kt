/*
 * Lets the user pick a time window from a local video, watch that window loop in a preview,
 * optionally rotate it, and then cut it out and pass the result to VideoEditActivity. The frame
 * strip reports drags through the listener callbacks, and onVideoRangeChanged stores the window's
 * begin and duration. Both the looping Handler task and the trim read that stored window. The
 * preview's size is recomputed after layout and after each rotation. The trimmer writes a file
 * that the transcoder then reads when a rotation is set, and an OK result from the edit or publish
 * screens is passed back up to the caller.
 */
package com.gallavio.features.presentation.video

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.core.os.bundleOf
import com.qiniu.pili.droid.shortvideo.PLMediaFile
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.immersive
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.ui.player.SmartMediaController
import com.gallavio.core.ui.player.SmartVideoView
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.ui.widget.InsettableConstraintLayout
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.TopicDetailInfo
import com.gallavio.features.domain.usecase.LoadFrameList
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.layout_activity_video_trim.*
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.ceil

class VideoTrimActivity : DaggerAppCompatActivity(), VideoFrameListView.OnVideoRangeChangedListener {

    @Inject
    lateinit var remote: RemoteRepository

    @Inject
    lateinit var loadFrameList: LoadFrameList

    companion object {
        private const val PARAMS_FOR_RESULT = "for_result"
        private const val PARAMS_PATH = "path"

        fun arguments(path: String, forResult: Boolean = false): Bundle = bundleOf(
            PARAMS_PATH to path,
            PARAMS_FOR_RESULT to forResult
        )

        /**
         * When topicDetailInfo is null, this falls back to the two-key bundle, so the "topic"
         * extra is absent and the topic getter returns null.
         */
        fun arguments(
            path: String, topicDetailInfo: TopicDetailInfo?, forResult: Boolean = false
        ): Bundle = topicDetailInfo?.let {
            bundleOf(
                PARAMS_PATH to path,
                "topic" to topicDetailInfo,
                PARAMS_FOR_RESULT to forResult
            )
        } ?: arguments(path, forResult)
    }

    /**
     * Read on first access, which happens when views are set up or the trimmer or media file is
     * first built. A missing extra throws there.
     */
    private val path: String by lazy {
        intent.getStringExtra(PARAMS_PATH) ?: throw IllegalArgumentException("Need params $PARAMS_PATH")
    }

    /**
     * Unlike the lazy properties, this reads the intent extra again on every access.
     */
    internal val topic: TopicDetailInfo? get() = intent.getParcelableExtra("topic")
    internal val forResult: Boolean by lazy { intent.getBooleanExtra(PARAMS_FOR_RESULT, false) }

    /**
     * The trimmer writes to TRIM_FILE_PATH, and the transcoder reads that same path as its input.
     * So transcoding must only start after the trim has succeeded.
     */
    private val trimmer: PLShortVideoTrimmer by lazy {
        PLShortVideoTrimmer(this, path, RecordSettings.TRIM_FILE_PATH)
    }

    internal val transcoder: PLShortVideoTranscoder by lazy {
        PLShortVideoTranscoder(this, RecordSettings.TRIM_FILE_PATH, RecordSettings.TRANSCODE_FILE_PATH)
    }

    internal val mediaFile: PLMediaFile by lazy { PLMediaFile(path) }

    internal val loadingPopup: LoadingPopup by lazy { LoadingPopup(this) }

    private val mediaController: SmartMediaController by lazy { SmartMediaController(this) }

    /**
     * The committed selection in milliseconds. It starts at 0 with the user's maximum duration and
     * is replaced only in onVideoRangeChanged.
     */
    private var selectedBeginMs = 0L
    private var selectedDuration = 0L
    /**
     * Manual rotation in degrees. It only takes the values 0, 90, 180 or 270.
     */
    private var rotation = 0
    /**
     * Measured size of the preview container. It stays 0 until the first layout pass, and
     * updateLayoutParams skips its work while it is 0.
     */
    private var previewWidth = 0
    private var previewHeight = 0

    /**
     * Set to true when the trim or transcode starts, and set back to false in every one of its
     * callbacks.
     */
    private var isTrimmingVideo = false
    private var isTranscodingVideo = false

    private var disposable: Disposable? = null
    /**
     * The thumbnail total last requested. updateFrameList reloads only when the newly computed
     * total differs from it.
     */
    private var frameCount = 0

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so the tracking task runs there.
     */
    private val handler = Handler()

    /**
     * Pushes the back button below the top inset and the time labels above the bottom inset, with
     * fixed dp spacing added.
     */
    fun onInsetsChanged(insets: Rect) {
        backButton.setTopMargin(insets.top + 36.dp)
        startTime.setBottomMargin(insets.bottom + 16.dp)
        endTime.setBottomMargin(insets.bottom + 16.dp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_video_trim)

        RxBus.instance.observe(this, Event.InsetsChanged::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe { onInsetsChanged(it.insets) }

        // 收到退出发布事件时关闭页面
        RxBus.instance.observe(this, Event.ExitPublish::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe { finish() }

        // Applies the current insets at once, so the margins are right before any InsetsChanged
        // event arrives.
        onInsetsChanged(container.insets)

        initializeViews()

        // Starts playback from selectedBeginMs, which is still 0 at this point.
        play()
    }

    override fun onResume() {
        super.onResume()
        immersive(false)
        preview.resume()
        // onPause removed the tracking task, so it has to be posted again here for the loop to
        // keep working.
        startTrackPlayProgress()

    }

    override fun onPause() {
        super.onPause()
        preview.pause()
        stopTrackPlayProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        trimmer.destroy()
        mediaFile.release()
        preview.release()
    }

    private fun onClickRotate() {
        // Steps through 0, 90, 180 and 270 degrees, so 270 wraps back to 0.
        rotation = (rotation + 90) % 360
        preview.rotation = rotation.toFloat()
        // A rotation of 90 or 270 swaps the displayed width and height, so the preview has to be
        // fitted again.
        updateLayoutParams()
    }

    private fun onClickTrim() {
        loadingPopup.start(R.string.text_video_handling)
        isTrimmingVideo = true
        // Cuts from the selection's begin to begin plus duration, using the trimmer's FAST mode.
        trimmer.trim(selectedBeginMs, selectedBeginMs + selectedDuration,
            PLShortVideoTrimmer.TRIM_MODE.FAST, object : PLVideoSaveListener {
                override fun onSaveVideoSuccess(path: String) {
                    isTrimmingVideo = false
                    runOnUiThread {
                        // When a manual rotation is set, the trimmed file is transcoded at the
                        // source width, height and bitrate with that rotation applied. Otherwise
                        // the trimmed path is used directly.
                        if (rotation != 0) {
                            val width = mediaFile.videoWidth
                            val height = mediaFile.videoHeight
                            isTranscodingVideo = true
                            transcoder.transcode(
                                width, height, mediaFile.videoBitrate,
                                rotation, object : PLVideoSaveListener {
                                    override fun onSaveVideoSuccess(path: String) {
                                        isTranscodingVideo = false
                                        // handleSuccess wraps its own work in runOnUiThread, so it
                                        // is called directly from this callback.
                                        handleSuccess(path)
                                    }

                                    override fun onSaveVideoFailed(errorCode: Int) {
                                        isTranscodingVideo = false
                                        runOnUiThread { loadingPopup.failed(R.string.text_video_handle_failed) }
                                    }

                                    override fun onSaveVideoCanceled() {
                                        isTranscodingVideo = false
                                        runOnUiThread { loadingPopup.dismiss() }
                                    }

                                    override fun onProgressUpdate(percentage: Float) {
                                        runOnUiThread {
                                            loadingPopup.progress(percentage)
                                        }
                                    }
                                })
                        } else {
                            handleSuccess(path)
                        }
                    }
                }

                override fun onSaveVideoFailed(errorCode: Int) {
                    isTrimmingVideo = false
                    runOnUiThread { loadingPopup.failed(R.string.text_video_handle_failed) }
                }

                override fun onSaveVideoCanceled() {
                    isTrimmingVideo = false
                    runOnUiThread { loadingPopup.dismiss() }
                }

                // Trim progress is ignored, so the popup only shows progress during transcoding.
                override fun onProgressUpdate(percentage: Float) {

                }
            })
    }

    private fun initializeViews() {
        backButton.click { finish() }
        frameList.setOnVideoRangeChangedListener(this)
        rotateButton.click { onClickRotate() }
        okButton.click { onClickTrim() }
        // The initial window starts at 0 and spans the user's maximum video duration.
        val durationMs = remote.userInfo.maxVideoDuration
        updateRangeText(0L, durationMs)
        selectedDuration = durationMs

        // Uri.encode with "/" marked as allowed escapes other special characters but keeps the
        // path separators.
        preview.setUrl(Uri.encode(path, "/"))
        preview.setLooping(true)
        preview.setVideoController(mediaController)
        mediaController.addControlComponent(controller, true)
        controller.setSeekBar(seekBar)
        controller.setDuration(selectedDuration)

        // Once the container has been laid out, stores its measured size and fits the preview to
        // it.
        previewLayout.observeGlobalLayout {
            previewWidth = previewLayout.measuredWidth
            previewHeight = previewLayout.measuredHeight
            updateLayoutParams()
        }

        frameList.observeGlobalLayout {
            updateFrameList(0L, durationMs)
        }

        frameList.init(this, mediaFile, 3000L, durationMs)
    }

    private fun play() {
        preview.seekTo(selectedBeginMs)
        preview.start()
        startTrackPlayProgress()
    }

    /**
     * Keeps playback inside the selection by polling the position. When less than 100 ms remain
     * before the end, it seeks back to the begin. Otherwise it checks again after min(delay - 99,
     * 100) ms. For example, with a begin of 2000 and a duration of 5000, the end is 7000. At
     * position 6850 the delay is 150, so the next check comes in 51 ms. At 6950 the delay is 50,
     * so it seeks to 2000 and checks again in 100 ms.
     */
    private fun startTrackPlayProgress() {
        // Clears any pending task first, so only one loop is ever scheduled.
        stopTrackPlayProgress()
        handler.postDelayed(object : Runnable {
            override fun run() {
                val endMs = selectedBeginMs + selectedDuration
                val delay = endMs - preview.currentPosition
                if (delay < 100) {
                    preview.seekTo(selectedBeginMs)
                    handler.postDelayed(this, 100L)
                } else {
                    handler.postDelayed(this, (delay - 99).coerceAtMost(100L))
                }
            }

        }, 100L)
    }

    private fun stopTrackPlayProgress() {
        // A null token removes every callback and message on this handler, and in this code that
        // is only the tracking loop.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Formats a time as mm:ss with minutes that do not wrap at 60. For example, 75500 ms gives
     * 01:15 and 3700000 ms gives 61:40.
     */
    private fun formatTime(timeMs: Long): String {
        return String.format(
            Locale.CHINA,
            "%02d:%02d", *arrayOf(
                TimeUnit.MILLISECONDS.toMinutes(timeMs),
                TimeUnit.MILLISECONDS.toSeconds(timeMs) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(timeMs)
                )
            )
        )
    }

    private fun updateRangeText(startTimeMs: Long, durationMs: Long) {
        startTime.text = formatTime(startTimeMs)
        endTime.text = formatTime(startTimeMs + durationMs)
        // Shows the duration as fractional seconds, so 15000 ms is passed in as 15.0.
        duration.text = getString(
            R.string.text_select_video_duration,
            durationMs / 1000f
        )
    }

    private fun updateLayoutParams() {
        // Returns until both the container and the video have nonzero sizes. This also keeps the
        // divisions below from dividing by zero.
        if (previewWidth == 0 || previewHeight == 0 || mediaFile.videoWidth == 0 || mediaFile.videoHeight == 0) return
        val targetScale = previewWidth / previewHeight.toFloat()
        // 视频自带旋转与手动旋转叠加后，宽高是否保持不变
        val normalOrientation = if (isNormalOrientation(mediaFile.videoRotation)) {
            isNormalOrientation()
        } else {
            !isNormalOrientation()
        }

        // If the combined rotation is a quarter turn, the displayed width is the source height.
        val videoWidth = if (normalOrientation) {
            mediaFile.videoWidth
        } else {
            mediaFile.videoHeight
        }
        val videoHeight = if (normalOrientation) {
            mediaFile.videoHeight
        } else {
            mediaFile.videoWidth
        }

        val videoScale = videoWidth / videoHeight.toFloat()

        // Fits the preview inside the container while keeping the aspect ratio. For example, a
        // 1080x1920 container has a scale of 0.5625 and a 1920x1080 video has a scale of 1.78. The
        // video is the wider of the two, so the preview gets width 1080 and height 1080*1080/1920
        // = 607, computed in integer arithmetic.
        if (targetScale < videoScale) {
            preview.layout {
                it.width = previewWidth
                it.height = it.width * videoHeight / videoWidth
            }
        } else {
            preview.layout {
                it.height = previewHeight
                it.width = it.height * videoWidth / videoHeight
            }
        }
    }

    override fun onVideoRangeChangeKeyDown() {
        // ignore
    }

    /**
     * While a drag is in progress only the labels change. The selection is not committed until
     * onVideoRangeChanged.
     */
    override fun onScrolling(startTimeMs: Long, durationMs: Long) {
        updateRangeText(startTimeMs, durationMs)
    }

    override fun onSelectedDurationChanged(durationMs: Long) {
        duration.text = getString(
            R.string.text_select_video_duration,
            durationMs / 1000f
        )
    }

    override fun onVideoRangeChanged(startTimeMs: Long, durationMs: Long) {
        // Repeated reports of the same range are ignored. A real change updates the controller,
        // the labels and the thumbnails, then restarts playback from the new begin.
        if (selectedBeginMs != startTimeMs || selectedDuration != durationMs) {
            selectedBeginMs = startTimeMs
            selectedDuration = durationMs
            controller.setStartTime(selectedBeginMs)
            controller.setDuration(selectedDuration)
            updateRangeText(selectedBeginMs, selectedDuration)
            updateFrameList(selectedBeginMs, selectedDuration)
            play()
        }
    }

    /**
     * Sizes each thumbnail from the strip height and the video's own orientation, not the manual
     * one. It then scales the count so the current window fills the strip width. For example, with
     * a 1000x100 strip and a 1280x720 video, frameWidth is 177 and frameSize is ceil(5.65) = 6.
     * For a 60000 ms video with a 15000 ms window, the total is 24, and a start of 3000 ms gives
     * start index 1.
     */
    private fun updateFrameList(startMs: Long, durationMs: Long) {
        val videoRatio = if (isNormalOrientation(mediaFile.videoRotation)) {
            mediaFile.videoWidth.toFloat() / mediaFile.videoHeight
        } else {
            mediaFile.videoHeight.toFloat() / mediaFile.videoWidth
        }
        val frameHeight = frameList.height
        val frameWidth = (frameHeight * videoRatio).toInt()
        val frameSize = ceil(frameList.width.toDouble() / frameWidth).toInt()

        val totalCount = (mediaFile.durationMs / durationMs.toFloat() * frameSize).toInt()
        val start = (startMs / durationMs.toFloat() * frameSize).toInt()
        // If only the start moves and the window duration stays the same, the total is unchanged
        // and nothing is reloaded. Disposing the previous load stops its late bitmaps from landing
        // in the new layout.
        if (frameCount != totalCount) {
            disposable?.dispose()
            frameList.setFrameWidth(frameWidth)
            frameList.setFrameCount(start, totalCount)
            frameCount = totalCount
            disposable = loadFrameList.invoke(
                LoadFrameList.Params(
                    mediaFile, start, totalCount, frameWidth, frameHeight
                )
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe { frameList.setBitmap(it.first, it.second) }
        }
    }

    /**
     * Once the success popup completes, opens the edit screen with the output path, the topic and
     * forResult. The ordinal of EditVideo is used as the request code.
     */
    internal fun handleSuccess(path: String) {
        runOnUiThread {
            loadingPopup.success(R.string.text_video_handle_success) {
                val intent = Intent(this, VideoEditActivity::class.java)
                intent.putExtras(VideoEditActivity.arguments(path, topic, forResult))
                startActivityForResult(intent, RequestType.EditVideo.ordinal)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result from the edit or publish screen is forwarded to this screen's caller,
        // together with its data, and this screen then closes. Any other result leaves the screen
        // open.
        if (resultCode == Activity.RESULT_OK
            && (requestCode == RequestType.EditVideo.ordinal
                    || requestCode == RequestType.Publish.ordinal)
        ) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Checks the manual rotation. The overload below checks a given angle, such as the video's own
     * metadata rotation.
     */
    private fun isNormalOrientation(): Boolean = rotation == 0 || rotation == 180

    private fun isNormalOrientation(rotation: Int): Boolean = rotation == 0 || rotation == 180
}
