/*
 * Runs a video editing screen: it plays a source clip in a preview, lets the user pick a built-in
 * filter, mix in background music and place timed text stickers, then saves the edited video and
 * passes it on to publishing. The clip path and options come from intent extras. A lazily built
 * PLMediaFile supplies size, frame and bitrate data, and a PLShortVideoEditor bound to the preview
 * does the playback, mixing and saving. The music and text panels call back into the editor.
 * Shared state (editorStatus, isPlaying and three editing flags) decides what a tap on the preview
 * does. Save callbacks write a JPEG cover and build a ThumbnailInfo that is either returned as the
 * activity result or handed to the navigator.
 */
package com.gallavio.features.presentation.video

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.qiniu.pili.droid.shortvideo.PLMediaFile
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor
import com.qiniu.pili.droid.shortvideo.PLTextView
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.fadeIn
import com.gallavio.core.extension.fadeOut
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.immersive
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.slideIn
import com.gallavio.core.extension.slideOut
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.Cache
import com.gallavio.core.ui.decoration.SpaceDecoration
import com.gallavio.core.ui.popup.EditTextPopup
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.PublishType
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.domain.bean.TopicDetailInfo
import com.gallavio.features.domain.bean.WebMusicInfo
import com.gallavio.features.domain.usecase.GetMusicListFromWeb
import com.gallavio.features.presentation.publish.PublishFragment
import com.gallavio.features.presentation.video.layer.StickerTextView
import com.gallavio.features.utils.SingleMediaScanner
import com.umeng.analytics.MobclickAgent
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_activity_video_edit.*
import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Serves as its own save listener, registered in initShortVideoEditor, and is passed to
 * editor.startPlayback as well.
 */
class VideoEditActivity : DaggerAppCompatActivity(), SimpleVideoFilterListener, SimpleVideoSaveListener {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var getMusicList: GetMusicListFromWeb

    /**
     * The missing-extra exception fires on first read, not at launch; in onCreate that read
     * already happens during the first inset pass, because building textBottomView reads
     * mediaFile.
     */
    private val path by lazy {
        intent.getStringExtra(PARAMS_PATH) ?: throw IllegalArgumentException("Need params path")
    }

    /**
     * Decides whether a finished save is returned with setResult or forwarded to the publish
     * screen.
     */
    private val forResult by lazy {
        intent.getBooleanExtra(PARAMS_FOR_RESULT, false)
    }

    /**
     * Read from the intent on every access rather than cached; it is null when no topic extra was
     * passed.
     */
    private val topic: TopicDetailInfo?
        get() = intent?.getParcelableExtra("topic")

    /**
     * A match with the recorder's fixed output path marks a freshly recorded clip. Such a clip
     * keeps the editor's default encoding and is given to SingleMediaScanner after saving.
     */
    private fun isRecord(): Boolean {
        return path == RecordSettings.RECORD_FILE_PATH
    }

    private val mediaFile by lazy {
        PLMediaFile(path)
    }

    /**
     * The bitrate is capped at the source bitrate, so a chosen 4,000,000 against a 2,500,000
     * source encodes at 2,500,000. The frame rate is capped at 30, so a 60 fps source encodes at
     * 30 and a 24 fps source stays at 24.
     */
    private val videoEncodingSetting by lazy {
        PLVideoEncodeSetting(this).apply {
            val dstVideoSize = RecordSettings.getPreferredEncodingSize(mediaFile.videoWidth, mediaFile.videoHeight)
            setPreferredEncodingSize(dstVideoSize.x, dstVideoSize.y)
            setEncodingBitrate(
                RecordSettings.chooseEncodingBitrate(mediaFile.videoWidth, mediaFile.videoHeight)
                    .coerceAtMost(mediaFile.videoBitrate)
            )
            setHWCodecEnabled(RecordSettings.isHWCodecEnabled())
            setEncodingFps(mediaFile.videoFrameRate.coerceAtMost(30))
            setConstFrameRateEnabled(true)
        }
    }

    /**
     * Bound to the preview view; mixed music loops, so a track shorter than the clip repeats.
     */
    private val editor by lazy {
        PLShortVideoEditor(preview).apply {
            setAudioMixLooping(true)
        }
    }

    @Inject lateinit var cache: Cache

    /**
     * Used only through showBottomView and hideBottomView to swap a bottom panel in and out over
     * these three views.
     */
    private val viewOperator by lazy {
        ViewOperator(container, bottomLayout, preview)
    }

    /**
     * Lives as long as the activity and is filled once by the network call, so the panel can reuse
     * it without fetching again.
     */
    private val musicList by lazy {
        ArrayList<WebMusicInfo>()
    }

    /**
     * If the cached list is empty, the panel starts empty and receives the fetched list
     * asynchronously, and the cache is filled at the same time. Otherwise the cached list is given
     * to it directly.
     */
    private val musicBottomView by lazy {
        MusicBottomView(this).also { bottomLayout ->
            if (musicList.isEmpty())
                getMusicList().async(this, object : Callback<List<WebMusicInfo>> {
                    override fun success(result: List<WebMusicInfo>) {
                        musicList.clear()
                        musicList.addAll(result)
                        bottomLayout.setMusicList(result)
                    }
                })
            else bottomLayout.setMusicList(musicList)
            bottomLayout.setOnMusicSelectorListener(object : MusicBottomView.OnMusicSelectorListener {
                override fun onConfirmClicked() {
                    hideMusicBottomView()
                }

                // A new track restarts the preview from 0 so the music lines up with the video
                // start.
                override fun onMusicAdded(music: WebMusicInfo) {
                    editor.setAudioMixFile(music.savedPath())
                    editor.seekTo(0)
                    updatePlayStatus(true)
                }

                // Seeks to 0 before applying the new range, then resumes playback, so the user
                // hears the trimmed section from the beginning.
                override fun onMusicRangeChanged(start: Long, end: Long) {
                    editor.seekTo(0)
                    editor.setAudioMixFileRange(start, end)
                    updatePlayStatus(true)
                }

                // Passing null drops the mix track; playback state is left as it is.
                override fun onMusicDeleted(music: WebMusicInfo) {
                    editor.setAudioMixFile(null)
                }

                // The first value scales the clip's own audio and the second scales the mixed
                // track.
                override fun onVolumeChanged(origin: Float, music: Float) {
                    editor.setAudioMixVolume(origin, music)
                }
            })
        }
    }

    /**
     * Receives mediaFile so its timeline can cover the clip. The thumbnail task appends frame
     * bitmaps to it later.
     */
    private val textBottomView by lazy {
        TextBottomView(this, mediaFile).apply {
            setOnViewOperateListener(object : StickerBottomView.OnViewOperateListener {
                override fun onPlayStatusPaused() {
                    updatePlayStatus(false)
                }

                override fun onPlayProgressChanged(progress: Int) {
                    editor.seekTo(progress)
                }

                // Leaves text mode: the panel closes, the current sticker stops being editable and
                // all stickers turn unselectable. After this, taps on the preview toggle playback
                // again.
                override fun onConfirmClicked() {
                    viewOperator.hideBottomView()
                    currentText?.let { if (it.isEditable) it.isEditable = false }
                    isTextEffectEditing = false
                    setTextStickersSelectable(false)

                }
            })
            setOnTextSelectorListener(object : TextBottomView.OnTextSelectorListener {
                // The previous sticker drops out of edit mode first. The new one is then tracked
                // in stickerTextViews, added to the editor and limited to the given start and end.
                override fun onTextAdded(
                    textView: StickerTextView,
                    start: Long,
                    end: Long
                ) {
                    currentText?.let { if (it.isEditable) it.isEditable = false }
                    currentText = textView
                    stickerTextViews.add(textView)
                    editor.addTextView(textView)
                    editor.setViewTimeline(textView, start, end)
                }

                // Only one sticker is editable at a time: the old one is switched off before the
                // new one is switched on.
                override fun onTextSelected(textView: StickerTextView) {
                    currentText?.let { if (it.isEditable) it.isEditable = false }
                    currentText = textView
                    currentText?.apply { isEditable = true }
                }

                // Opens the text popup for the current sticker and always reports the event as
                // handled.
                override fun onTextEdited(): Boolean {
                    currentText?.let {
                        createTextDialog(it)
                    }
                    return true
                }

                // Removes the current sticker from the editor and from the local list, then clears
                // the selection.
                override fun onTextDeleted(): Boolean {
                    editor.removeTextView(currentText)
                    currentText?.let { stickerTextViews.remove(it) }
                    currentText?.let { currentText = null }
                    return true
                }

                override fun onTextRangeChanged(
                    textView: StickerTextView,
                    start: Long,
                    end: Long
                ) {
                    editor.setViewTimeline(textView, start, end)
                }
            })
        }
    }

    /**
     * The editor's filters are sorted by name and passed together with the display-name array from
     * resources. Picking one stores the name, applies it and resumes playback.
     */
    private val filterAdapter: FilterItemAdapter by lazy {
        val filterList = editor.builtinFilterList.sortedBy { it.name }
        val filterNameList = resources.getStringArray(R.array.built_in_filters).toList()
        FilterItemAdapter(this, filterList, filterNameList).apply {
            setOnFilterSelectListener { name, _ ->
                currentFilter = name
                editor.setBuiltinFilter(name)
                updatePlayStatus(true)
            }
        }
    }

    private val editTextPopup: EditTextPopup by lazy {
        EditTextPopup(this).title(R.string.title_input_text)
    }

    /**
     * Kept so onDestroy can cancel the running frame task and so thumbnails are loaded only once.
     */
    private var loadFramesTask: LoadFrameTask? = null
    /**
     * Both durations are filled in initShortVideoEditor, from the source file and from the editor.
     */
    private var videoDurationMs: Long = 0L
    private var mixDuration: Long = 0L
    private var currentFilter: String? = null
    private var currentText: StickerTextView? = null
    /**
     * Mirrors the last value passed to updatePlayStatus and is used to toggle playback on a plain
     * tap.
     */
    private var isPlaying: Boolean = false
    /**
     * The three editing flags are checked in priority order by the preview tap handler.
     */
    private var isSelectingFilter: Boolean = false
    private var isMusicEditing: Boolean = false
    private var isTextEffectEditing: Boolean = false

    private val loadingPopup by lazy {
        LoadingPopup(this)
    }

    /**
     * IDLE means playback was never started. After that the status alternates between PLAYING and
     * PAUSED, which makes startPlayback resume rather than start again.
     */
    enum class EditorStatus {
        IDLE,
        PLAYING,
        PAUSED
    }

    /**
     * Drives the 50 ms refresh of the text panel's timeline position while the screen is resumed.
     */
    private var scrollTimerTask: TimerTask? = null
    private var scrollTimer: Timer? = null
    private var editorStatus = EditorStatus.IDLE

    /**
     * Applies system bar insets to the views; the back button sits 36dp below the top inset. It
     * runs once with container.insets in onCreate and again on each InsetsChanged event, and
     * touching both panels here forces them to be built.
     */
    fun onInsetsChanged(insets: Rect) {
        backButton.setTopMargin(insets.top + 36.getDp())
        bottomLayout.setBottomPadding(insets.bottom)
        filterList.setBottomPadding(insets.bottom)
        preview.setBottomMargin(insets.bottom)
        musicBottomView.setBottomPadding(insets.bottom)
        textBottomView.setBottomPadding(insets.bottom)
    }

    /**
     * The order matters. initShortVideoEditor may finish the activity when the file is missing,
     * and the isFinishing check then stops thumbnail loading on a missing file. For thumbnails, if
     * 40.getDp() is 120, a 1080×1920 video gives frames 120·1080/1920 = 67 pixels wide after
     * truncation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_video_edit)
        RxBus.instance.observe(this, Event.InsetsChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onInsetsChanged((it as Event.InsetsChanged).insets)
            }
        RxBus.instance.observe(this, Event.ExitPublish::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finish()
            }
        onInsetsChanged(container.insets)
        initializeViews()
        initBuiltInFilters()
        initShortVideoEditor()
        if (isFinishing) return
        // Thumbnails are 40dp high, width keeps the video's aspect ratio
        loadVideoThumbnails(
            mediaFile,
            20,
            (40.getDp() * mediaFile.videoWidth / mediaFile.videoHeight.toFloat()).toInt(),
            40.getDp()
        )
        UmengUtils.send(this, UEvent.EnterVideoEditor)
    }

    /**
     * Playback resumes only when the loading popup is not showing, so coming back during a save
     * does not restart the preview.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        immersive(false)
        startTimerTask()
        if (!loadingPopup.isShowing)
            updatePlayStatus(true)
    }

    /**
     * Pausing also cancels the timer so no position updates run while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
        updatePlayStatus(false)
        cancelTimerTask()
    }

    /**
     * The thumbnail task is cancelled only while running, since a finished task needs no cancel.
     */
    override fun onDestroy() {
        super.onDestroy()
        musicBottomView.release()
        mediaFile.release()
        loadFramesTask?.let {
            if (it.status == AsyncTask.Status.RUNNING)
                it.cancel(true)
        }
    }

    /**
     * Preview and control panel share one tap routing. Text editing wins first, then the open
     * filter list, then the music volume panel, and otherwise the tap toggles playback.
     */
    private fun initializeViews() {
        backButton.click { finish() }
        filter.click { onClickFilterSelect() }
        music.click { onClickMusic() }
        text.click { onClickText() }
        preview.click {
            when {
                // In text mode a tap ends sticker editing and follows the text panel's own player
                // state instead of toggling.
                isTextEffectEditing -> {
                    currentText?.isEditable = false
                    textBottomView.startPlayer()
                    updatePlayStatus(textBottomView.isPlaying)
                }
                isSelectingFilter -> {
                    onClickFilterSelect()
                }
                isMusicEditing && musicBottomView.inVolumePanel() -> {
                    hideMusicBottomView()
                }
                else -> updatePlayStatus(!isPlaying)
            }
        }
        controlPanel.click {
            when {
                isTextEffectEditing -> {
                    currentText?.isEditable = false
                    textBottomView.startPlayer()
                    updatePlayStatus(textBottomView.isPlaying)
                }
                isSelectingFilter -> {
                    onClickFilterSelect()
                }
                isMusicEditing  && musicBottomView.inVolumePanel() -> {
                    hideMusicBottomView()
                }
                else -> updatePlayStatus(!isPlaying)
            }
        }
        nextStepButton.click { onClickSave() }
    }

    /**
     * The decoration gives 8dp before the first item and after the last. With a single filter,
     * index 0 matches first, so only the leading space is applied.
     */
    private fun initBuiltInFilters() {
        filterList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        filterList.adapter = filterAdapter
        filterList.addItemDecoration(SpaceDecoration { _, bounds, index, end ->
            when (index) {
                0 -> bounds.set(8.getDp(), 0, 0, 0)
                end -> bounds.set(0, 0, 8.getDp(), 0)
            }
        })
    }

    /**
     * A missing source file shows a toast and finishes the activity; the early return leaves the
     * editor unconfigured, and onCreate checks isFinishing afterwards. The editor duration is read
     * only after the edit setting is applied.
     */
    private fun initShortVideoEditor() {
        if (!File(path).exists()) {
            toast(R.string.warning_video_not_exist)
            finish()
            return
        }

        videoDurationMs = mediaFile.durationMs

        editor.apply {
            setVideoEditSetting(PLVideoEditSetting().apply {
                setSourceFilepath(path)
                setDestFilepath(RecordSettings.editedFilePath())
                setGifPreviewEnabled(false)
            })
            if (!isRecord()) setVideoEncodeSetting(videoEncodingSetting)
            setVideoSaveListener(this@VideoEditActivity)
        }
        mixDuration = editor.durationMs
    }

    private fun initGlSurfaceView() {
        container.observeGlobalLayout {
            var targetWidth = mediaFile.videoWidth
            var targetHeight = mediaFile.videoHeight
            val videoRotation = mediaFile.videoRotation
            if (videoRotation == 90 || videoRotation == 270) {
                val temp = targetWidth
                targetWidth = targetHeight
                targetHeight = temp
            }
            preview.layout {
                it.width = container.width
                it.height = (targetHeight * it.width.toFloat() / targetWidth).roundToInt()
            }
        }
    }

    /**
     * The task and Timer are built only when no task exists. Every 50 ms the task moves the text
     * panel's thumb line to the editor position, but only while playing in text mode. The UI work
     * is posted to the main thread because TimerTask runs on the timer's thread.
     */
    private fun startTimerTask() {
        if (scrollTimerTask == null) {
            scrollTimerTask = object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        if (editorStatus == EditorStatus.PLAYING && isTextEffectEditing) {
                            textBottomView.moveThumbLineViewToPosition(editor.currentPosition)
                        }
                    }
                }
            }
            scrollTimer = Timer()
        }
        scrollTimer?.schedule(scrollTimerTask, 0, 50)
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so the task is cleared here, and the next
     * startTimerTask then builds a new task and Timer.
     */
    private fun cancelTimerTask() {
        scrollTimer?.cancel()
        scrollTimerTask = null
    }

    /**
     * Playing hides the play overlay and pausing shows it; isPlaying is updated after the editor
     * call.
     */
    fun updatePlayStatus(isPlaying: Boolean) {
        if (isPlaying) {
            startPlayback()
            playControl.gone()
        } else {
            pausePlayback()
            playControl.visible()
        }
        this.isPlaying = isPlaying
    }

    /**
     * The first call starts playback with this activity as listener; later calls resume from a
     * pause.
     */
    private fun startPlayback() {
        if (editorStatus == EditorStatus.IDLE) {
            editor.startPlayback(this)
            editorStatus = EditorStatus.PLAYING
        } else if (editorStatus == EditorStatus.PAUSED) {
            editor.resumePlayback()
            editorStatus = EditorStatus.PLAYING
        }
        editorStatus = EditorStatus.PLAYING
    }

    /**
     * Marks the editor PAUSED, so the next startPlayback goes through resumePlayback.
     */
    private fun pausePlayback() {
        editor.pausePlayback()
        editorStatus = EditorStatus.PAUSED
    }

    /**
     * Playback is paused and the loading popup shown before saving. The showing popup also keeps
     * onResume from restarting playback while the save runs.
     */
    private fun onClickSave() {
        updatePlayStatus(false)
        loadingPopup.start(R.string.text_video_handling)
        editor.save(this)
    }

    /**
     * The filter button's activated state is the toggle: active means the list is shown and the
     * bottom bar is faded out.
     */
    private fun onClickFilterSelect() {
        if (filter.isActivated) {
            filterList.slideOut {
                filterList.invisible()
            }
            bottomLayout.fadeIn()
        } else {
            filterList.visible()
            filterList.slideIn()
            bottomLayout.fadeOut()
        }
        filter.isActivated = !filter.isActivated
        isSelectingFilter = filter.isActivated
    }

    /**
     * The music panel always opens with the preview at the start of the clip.
     */
    private fun onClickMusic() {
        isMusicEditing = true
        viewOperator.showBottomView(musicBottomView)
        editor.seekTo(0)
    }

    /**
     * Opening the text panel rewinds to 0 and lets existing stickers be selected again.
     */
    private fun onClickText() {
        isTextEffectEditing = true
        viewOperator.showBottomView(textBottomView)
        editor.seekTo(0)
        setTextStickersSelectable(true)

    }

    fun hideMusicBottomView() {
        viewOperator.hideBottomView()
        isMusicEditing = false
    }

    /**
     * Holds every added sticker so their selectability can be switched together and deletions can
     * be tracked.
     */
    private val stickerTextViews = ArrayList<StickerTextView>()

    fun setTextStickersSelectable(selectable: Boolean) {
        if (stickerTextViews.isEmpty()) return
        stickerTextViews.forEach { sticker -> sticker.setTextIsSelectable(selectable) }
    }

    /**
     * The popup is prefilled with the sticker's current text and writes the confirmed text back.
     * The cast expects stickers created by the text panel.
     */
    fun createTextDialog(textView: PLTextView) {
        editTextPopup
            .editText(textView.text.toString())
            .withConfirmAction { text ->
                (textView as StickerTextView).setText(text)
            }
            .showPopupWindow()
    }

    /**
     * Starts at most one frame task per activity on the shared thread pool. Each non-null bitmap
     * is appended to the text panel's timeline, and null frames are skipped.
     */
    private fun loadVideoThumbnails(
        file: PLMediaFile,
        frameCount: Int,
        frameWidth: Int,
        frameHeight: Int
    ) {
        if (loadFramesTask == null) {
            loadFramesTask =
                LoadFrameTask(this, file, frameCount, frameWidth, frameHeight) { _, bitmap ->
                    if (bitmap != null) {
                        textBottomView.addBitmap(bitmap)
                    }
                }
            loadFramesTask?.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    /**
     * Save progress is forwarded to the popup on the UI thread.
     */
    override fun onProgressUpdate(percentage: Float) {
        runOnUiThread {
            loadingPopup.progress(percentage)
        }
    }

    /**
     * A null path returns without touching the popup.
     */
    override fun onSaveVideoSuccess(videoPath: String?) {
        if (videoPath == null) {
            return
        }

        val videoFile = File(videoPath)
        val coverFile = File(RecordSettings.COVER_FILE)

        if (isRecord()) {
            SingleMediaScanner(this, videoFile).scan()
        }

        // The cover is taken from frame 7, or the last frame of shorter videos
        val videoFrame = PLMediaFile(videoPath).run {
            val frameCount = getVideoFrameCount(false)
            val frame = if (frameCount > 7)
                getVideoFrameByIndex(
                    7,
                    false
                )
            else if (frameCount > 0)
                getVideoFrameByIndex(frameCount - 1, false)
            else getVideoFrameByIndex(0, false)
            (frame ?: PLMediaFile(videoPath).run {
                getVideoFrameByIndex(0, false).also { release() }
            }).also { release() }
        }

        // Without a cover frame the save is reported as failed and nothing is forwarded.
        if (videoFrame == null) {
            runOnUiThread {
                loadingPopup.failed(R.string.text_video_handle_failed)
            }
            return
        }

        // The JPEG at quality 100 is written to the fixed cover path, replacing any earlier cover.
        coverFile.outputStream().use { coverStream ->
            videoFrame.toBitmap().compress(Bitmap.CompressFormat.JPEG, 100, coverStream)
        }

        // The popup is touched only on the UI thread. The thumbnail is built when the success
        // popup calls back, and musicId is -1 when no music was chosen.
        runOnUiThread {
            // With forResult, the thumbnail goes back to the caller as PublishFragment arguments
            // built from the topic, or from PublishType.Video when no topic was given. Otherwise
            // the navigator opens the publish screen with the same choice.
            loadingPopup.success(R.string.text_video_handle_success) {
                val thumbnail = ThumbnailInfo(
                    videoFile.path,
                    coverFile.path,
                    true,
                    editor.durationMs,
                    musicId = musicBottomView.currentMusic?.id ?: -1
                )
                if (forResult) {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        topic?.let {
                            putExtras(PublishFragment.arguments(it, listOf(thumbnail), true))
                        } ?: putExtras(PublishFragment.arguments(PublishType.Video, listOf(thumbnail), true))
                    })
                    finish()
                } else {
                    topic?.let {
                        navigator.toPublishActivity(this, it, listOf(thumbnail), true)
                    } ?: navigator.toPublishActivity(this, PublishType.Video, listOf(thumbnail), true)
                }
            }
        }
    }

    override fun onSaveVideoCanceled() {
    }

    /**
     * The error code is only logged; the user sees the generic failure message.
     */
    override fun onSaveVideoFailed(error: Int) {
        runOnUiThread {
            loadingPopup.failed(R.string.text_video_handle_failed)
            Log.e("RocWorld", "onSaveVideoFailed $error")
        }
    }

    companion object {
        private const val PARAMS_PATH = "path"

        private const val PARAMS_FOR_RESULT = "for_result"

        /**
         * When a topic is given it is added under the "topic" key. A null topic falls through to
         * the two-argument overload, so both paths share the path and forResult keys.
         */
        fun arguments(path: String, topic: TopicDetailInfo?, forResult: Boolean = false) =
            topic ?.let {
                bundleOf(
                    "topic" to it,
                    PARAMS_PATH to path,
                    PARAMS_FOR_RESULT to forResult
                )
            }
                ?: arguments(path, forResult)

        fun arguments(path: String, forResult: Boolean = false) = bundleOf(
            PARAMS_PATH to path,
            PARAMS_FOR_RESULT to forResult
        )
    }
}
