package com.gallavio.publish

import android.graphics.Bitmap
import com.gallavio.R
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.data.PublishType
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.presentation.craft.CraftBoxFragment
import com.gallavio.features.presentation.publish.PublishActivity
import com.gallavio.qa.Screens
import com.gallavio.qa.string
import com.gallavio.qa.tap
import com.gallavio.qa.typeInto
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Drafts in the craft box, media picked, recorded, trimmed and previewed, a fish photo. */
@RunWith(RobolectricTestRunner::class)
class MediaTest {
    private fun image(): ThumbnailInfo {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "m${System.nanoTime()}.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return ThumbnailInfo(file.path)
    }

    /** The activity [from] started last, built as the app starts it. */
    private inline fun <reified T : android.app.Activity> started(from: android.app.Activity): org.robolectric.android.controller.ActivityController<T> {
        AppDriver.idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup()
    }

    /** Taps the row around the shown [text]. */
    private fun tapRow(text: String) {
        Screens.idle { AppDriver.findText(text) != null }
        val view: android.view.View = AppDriver.findText(text) ?: error("no $text; texts: ${AppDriver.texts()}")
        generateSequence(view) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
        Screens.idle(300) { false }
    }

    /** A post is kept as a draft, found in the craft box, opened again as it was, and deleted. */
    @Test
    fun draftSavedRestoredAndDeleted() {
        val main = Screens.main("13800000002")
        main.navigator.toPublishActivity(main.requireActivity(), PublishType.Photo, arrayListOf(image()))
        val publishing = started<PublishActivity>(main.requireActivity())
        val publish = publishing.get()
        val text = "草稿 ${System.nanoTime()}"
        publish.typeInto(R.id.content, text)
        publish.tap(R.id.saveCraftButton)
        AppDriver.tap(R.id.submitButton)
        assertTrue(AppDriver.idleUntil { publish.isFinishing })
        publishing.pause().stop().destroy()

        main.navigator.toCraftBoxFragment(main)
        val box = Screens.waitTop<CraftBoxFragment>(main)
        assertTrue(AppDriver.texts().toString(), Screens.idle { AppDriver.findText(text) != null })
        var row: android.view.View = AppDriver.findText(text)!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
        // the draft's row is seen whole in its list
        assertTrue("${row.top}..${row.bottom} of ${(row.parent as android.view.View).height}", row.top >= 0 && row.bottom <= (row.parent as android.view.View).height)
        tapRow(text)
        val restoring = started<PublishActivity>(main.requireActivity())
        assertTrue(AppDriver.idleUntil { restoring.get().findViewById<android.widget.TextView>(R.id.content)?.text?.toString() == text })
        restoring.pause().stop().destroy()

        AppDriver.tap(R.id.toolbarButton)
        tapRow(text)
        AppDriver.tap(R.id.deleteButton)
        AppDriver.tap(R.id.submitButton)
        assertTrue(Screens.idle { Screens.top(main.requireActivity()) !is CraftBoxFragment })
    }

    /** Two photos picked from the phone's gallery go to the publish screen, in the order picked. */
    @Test
    fun pickPhotosFromTheGallery() {
        val first = media("a.jpg", "image/jpeg", 300)
        val second = media("b.jpg", "image/jpeg", 200)
        val gallery = openGallery()
        tapMedia(gallery, first)
        tapMedia(gallery, second)
        gallery.get().tap(R.id.nextStepButton)
        val publish = shadowOf(gallery.get()).nextStartedActivity
        assertEquals(PublishActivity::class.java.name, publish.component!!.className)
        val picked = publish.getParcelableArrayListExtra<ThumbnailInfo>(
            com.gallavio.features.presentation.publish.PublishFragment.PARAMS_RESOURCES)!!.map { it.path }
        assertEquals(listOf(first, second), picked)
        gallery.pause().stop().destroy()
    }

    /** A video under 3 seconds is refused with a message; nothing is started. */
    @Test
    fun tooShortAVideo() {
        val clip = media("c.mp4", "video/mp4", 400, durationMs = 2000)
        val gallery = openGallery()
        tapMedia(gallery, clip)
        gallery.get().tap(R.id.nextStepButton)
        assertTrue(AppDriver.texts().toString(), Screens.idle { AppDriver.findText(string(R.string.message_video_duration_less_then_limit)) != null })
        assertEquals(null, shadowOf(gallery.get()).nextStartedActivity)
        gallery.pause().stop().destroy()
    }

    /**
     * The camera records nothing here (the recorder stand-in keeps no section), so a section
     * ends as too short and "next" says the recording is too short instead of saving.
     */
    @Test
    fun recordAVideoWithoutACamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*com.gallavio.features.utils.Permissions.RECORD,
            *com.gallavio.features.utils.Permissions.STORAGE)
        val main = Screens.main("13800000002")
        main.navigator.toVideoRecorder(main, com.gallavio.features.data.RequestType.PublishCamera)
        val recorder = started<com.gallavio.features.presentation.video.VideoRecordActivity>(main.requireActivity())
        val record = recorder.get().findViewById<android.view.View>(R.id.recordButton)
        assertTrue(Screens.idle { record.isEnabled })
        // a speed tab moves the (empty) pages with it; the filter panel shows the recorder's filters in rows
        val fast = com.gallavio.features.presentation.video.SpeedType.Fast.ordinal
        recorder.get().tap(R.id.speed)
        AppDriver.views(recorder.get().window.decorView).filterIsInstance<com.gallavio.core.ui.widget.ClipPagerTitleView>()[fast].performClick()
        assertEquals(fast, recorder.get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.emptyPages).currentItem)
        recorder.get().tap(R.id.filter)
        val filters = recorder.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.filterList)
        assertTrue(Screens.idle { AppDriver.laidOut(filters.getChildAt(0)) })
        recorder.get().tap(R.id.preview)
        // the record button and progress bar animate while recording: the choreographer is
        // paused and the looper's clock moved on (taps of a kind count 500 ms apart)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        try {
            record.performClick()
            Screens.passTime(1000)
            record.performClick()
            Screens.passTime(600)
            recorder.get().findViewById<android.view.View>(R.id.nextStepButton).performClick()
            Screens.passTime(100)
            assertEquals(string(R.string.toast_record_too_short), com.gallavio.qa.lastToast())
            recorder.pause().stop().destroy()
        } finally {
            com.gallavio.post.FeedKit.done()
        }
    }

    /**
     * A video longer than the user may post is trimmed, the editor offers the server's music,
     * one is downloaded and mixed in, and saving it (the stand-in editor copies the file) opens the publish screen with the video
     * and a cover taken from its frame.
     */
    @Test
    fun trimAndEditALongVideo() {
        val clip = media("long.mp4", "video/mp4", 500, durationMs = 200_000)
        described(clip)
        described(com.gallavio.features.presentation.video.RecordSettings.TRIM_FILE_PATH)
        val gallery = openGallery()
        tapMedia(gallery, clip)
        gallery.get().tap(R.id.nextStepButton)
        val trim = started<com.gallavio.features.presentation.video.VideoTrimActivity>(gallery.get())
        // the trim screen's Ok is seen whole (it was 0 px high below the stacked preview)
        assertTrue(AppDriver.idleUntil { AppDriver.laidOut(trim.get().findViewById(R.id.okButton)) })
        trim.get().tap(R.id.okButton)
        val edit = started<com.gallavio.features.presentation.video.VideoEditActivity>(trim.get())
        // the editor writes to a file named by the clock (RecordSettings.editedFilePath), as its settings say
        val editor = edit.get().javaClass.getDeclaredMethod("getEditor").apply { isAccessible = true }.invoke(edit.get())
        val edited = described((editor.javaClass.getDeclaredField("mEditSetting").apply { isAccessible = true }.get(editor)
            as com.qiniu.pili.droid.shortvideo.PLVideoEditSetting).destFilepath)
        // the editor's actions and next step are seen over the preview
        assertTrue(Screens.idle { listOf(R.id.music, R.id.nextStepButton).all { AppDriver.laidOut(edit.get().findViewById(it)) } })
        edit.get().tap(R.id.music)
        assertTrue(AppDriver.texts().toString(), Screens.idle { AppDriver.findText("海浪") != null })
        // its card is seen in the panel's list (shown, with a height, inside the list)
        assertTrue(Screens.idle { AppDriver.laidOut(AppDriver.findText("海浪")) })
        // the music picked is downloaded and mixed in (the stand-in's placeholder is a WAV file)
        tapRow("海浪")
        val mix = editor.javaClass.getDeclaredField("mAudioMixFile").apply { isAccessible = true }
        assertTrue(Screens.idle { (mix.get(editor) as String?)?.let { File(it).isFile && String(File(it).readBytes(), 0, 4, Charsets.US_ASCII) == "RIFF" } == true })
        // selected: the range slider and wave show above the list
        assertTrue(Screens.idle { AppDriver.laidOut(edit.get().findViewById(R.id.musicWaveLayout)) })
        edit.get().tap(R.id.submitButton)
        // a filter's label applies its own filter (the stand-in editor keeps the one set)
        edit.get().tap(R.id.filter)
        assertTrue(Screens.idle { AppDriver.laidOut(AppDriver.findText("Cool")) })
        AppDriver.findText("Cool")!!.performClick()
        assertEquals("cool", editor.javaClass.getDeclaredField("mBuiltinFilter").apply { isAccessible = true }.get(editor))
        edit.get().tap(R.id.nextStepButton)
        val publish = started<PublishActivity>(edit.get())
        val thumbnail = publish.get().intent.getParcelableArrayListExtra<ThumbnailInfo>(
            com.gallavio.features.presentation.publish.PublishFragment.PARAMS_RESOURCES)!!.single()
        assertEquals(edited, thumbnail.path)
        assertTrue(thumbnail.isVideo && File(thumbnail.thumb).length() > 0)
        listOf(publish, edit, trim, gallery).forEach { it.pause().stop().destroy() }
    }

    /** The trim screen plays the video it was given in its preview. */
    @Test
    fun trimScreenPlaysTheVideo() {
        val clip = described(media("trim.mp4", "video/mp4", 500, durationMs = 20_000))
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(clip),
            org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(20_000, 10))
        val main = Screens.main("13800000002")
        main.startActivity(android.content.Intent(main.requireContext(), com.gallavio.features.presentation.video.VideoTrimActivity::class.java)
            .putExtras(com.gallavio.features.presentation.video.VideoTrimActivity.arguments(clip)))
        val trim = started<com.gallavio.features.presentation.video.VideoTrimActivity>(main.requireActivity())
        assertTrue(Screens.idle { trim.get().findViewById<com.gallavio.core.ui.player.SmartVideoView>(R.id.preview).isPlaying })
        trim.pause().stop().destroy()
    }

    /**
     * A video's cover picked in the cover picker: its bar shows the frames in twelve slots under a cursor card one slot
     * wide, and Save writes the first frame as the cover and closes the picker.
     */
    @Test
    fun coverPickedFromTheVideosFrames() {
        val main = Screens.main("13800000002")
        val clip = described(media("cover.mp4", "video/mp4", 100, durationMs = 1000))
        main.navigator.toSelectCoverActivity(main, clip)
        val picker = started<com.gallavio.features.presentation.video.SelectCoverActivity>(main.requireActivity())
        val thumbs = picker.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.thumbList)
        assertTrue(AppDriver.idleUntil { thumbs.childCount > 0 && AppDriver.laidOut(thumbs.getChildAt(0)) })
        // the cursor card is one slot wide (the code counts the slot from its width), over the bar
        val cursor = picker.get().findViewById<android.view.View>(R.id.cursorPanel)
        assertTrue("${cursor.width} vs ${thumbs.width / 12}", AppDriver.laidOut(cursor) && Math.abs(cursor.width - thumbs.width / 12) <= 1)
        val save = picker.get().findViewById<android.widget.TextView>(R.id.toolbarButton)
        assertTrue(AppDriver.laidOut(save) && save.text.isNotBlank())
        // the recordings' folder, there once the video was recorded or edited
        File(com.gallavio.features.presentation.video.RecordSettings.COVER_FILE).apply { parentFile!!.mkdirs(); delete() }
        assertTrue(Screens.idle { picker.get().findViewById<android.widget.ImageView>(R.id.preview).drawable != null })
        save.performClick()
        assertTrue(Screens.idle { picker.get().isFinishing })
        assertTrue(File(com.gallavio.features.presentation.video.RecordSettings.COVER_FILE).length() > 0)
        picker.pause().stop().destroy()
    }

    /** Frames added to the cover bar, at its end or between others, show in their places. */
    @Test
    fun coverBarThumbnailsShowInTheirPlaces() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val thumbs = com.gallavio.features.presentation.video.ThumbSetAdapter()
        val list = androidx.recyclerview.widget.RecyclerView(activity).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
            adapter = thumbs
        }
        activity.setContentView(list)
        val frames = List(4) { Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888) }
        val settle = { org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) }
        listOf(0, 2, 3).forEach { thumbs.addBitmap(frames[it]).also { settle() } }
        thumbs.addBitmap(1, frames[1]).also { settle() }
        val shown = (0 until list.childCount).map { list.findViewHolderForAdapterPosition(it)?.itemView }
            .map { ((it as? android.widget.ImageView)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap }
        assertEquals(frames, shown)
    }

    /** A storage request that is cut short (no permissions, no results) opens no gallery. */
    @Test
    fun anInterruptedStorageRequestOpensNoGallery() {
        val main = Screens.main("13800000002")
        main.navigator.toDragGallery(main, com.gallavio.features.data.RequestType.PublishGallery)
        val activity = main.requireActivity()
        activity.onRequestPermissionsResult(com.gallavio.features.data.RequestType.RequestPermission.ordinal, emptyArray(), IntArray(0))
        Screens.idle(300) { false }
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }
            .none { it.component?.className == com.gallavio.features.presentation.gallery.DragGalleryActivity::class.java.name })
    }

    /** The chat's camera (SimpleVideoRecordActivity): its record button is seen, and Capture switches to taking photos. */
    @Test
    fun chatCameraOffersRecordAndCapture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*com.gallavio.features.utils.Permissions.RECORD,
            *com.gallavio.features.utils.Permissions.STORAGE)
        val main = Screens.main("13800000002")
        main.navigator.toSimpleVideoRecorder(main)
        val camera = started<com.gallavio.features.presentation.video.SimpleVideoRecordActivity>(main.requireActivity())
        assertTrue(AppDriver.idleUntil { AppDriver.laidOut(camera.get().findViewById(R.id.recordButton)) })
        val capture = camera.get().findViewById<android.widget.TextView>(R.id.capture)
        assertTrue(AppDriver.laidOut(capture) && capture.text.isNotBlank())
        capture.performClick()
        assertTrue(Screens.idle { capture.isActivated && AppDriver.laidOut(capture) })
        camera.pause().stop().destroy()
    }

    /**
     * From home's fish photo, the camera stand-in gives no frame, so nothing is sent; a
     * picture from the gallery is cropped and sent to the image-recognition cloud (the stand-in
     * names the wiki species of the nearest colour): a black one is no animal, one in the clown
     * fish picture's colour opens that species and its wiki.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun fishPhotoFromHomeGetsNoFrameAndAGalleryPictureIsIdentified() {
        AppDriver.start()
        val clownfish = javax.imageio.ImageIO.read(java.net.URL(AppDriver.server.baseUrl() + "files/seed/wiki/1.png")).getRGB(0, 0)
        val fish = media("fish.jpg", "image/jpeg", 500, colour = clownfish)
        val stone = media("stone.jpg", "image/jpeg", 400)
        Robolectric.buildContentProvider(Media::class.java).create("media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            *com.gallavio.features.utils.Permissions.CAMERA, *com.gallavio.features.utils.Permissions.STORAGE)
        com.gallavio.post.FeedKit.main("13800000001")
        com.gallavio.post.FeedKit.tap(R.id.homeCapture)
        val capture = Robolectric.buildActivity(com.gallavio.features.presentation.video.SimpleCaptureActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(AppDriver.idleUntil { AppDriver.laidOut(capture.findViewById(R.id.captureButton)) })
        com.gallavio.post.FeedKit.tap(R.id.captureButton)
        assertTrue(capture.findViewById<android.view.View>(R.id.actionCapture).isShown && !capture.isFinishing)
        detect(capture, stone)
        assertTrue(AppDriver.idleUntil { com.gallavio.qa.lastToast() == string(R.string.hint_detect_fish) })
        com.gallavio.post.FeedKit.tap(R.id.backButton)
        detect(capture, fish)
        assertTrue(AppDriver.idleUntil { top(capture) is com.gallavio.features.presentation.detect.DetectBaikeFragment })
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil {
            AppDriver.findText("公子小丑") != null && capture.findViewById<android.widget.TextView>(R.id.description)?.text?.toString()?.trim() == "公子小丑体长可达8厘米，喜欢与海葵共生。" })
    }

    private fun top(capture: androidx.fragment.app.FragmentActivity) =
        capture.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /** From the capture screen: the picture at [path] picked in the gallery, cropped and detected. */
    private fun detect(capture: androidx.fragment.app.FragmentActivity, path: String) {
        assertTrue(AppDriver.laidOut(capture.findViewById(R.id.actionGallery)))
        com.gallavio.post.FeedKit.tap(R.id.actionGallery)
        val gallery = started<com.gallavio.features.presentation.gallery.DragGalleryActivity>(capture)
        AppDriver.idleUntil { AppDriver.find<android.view.View>(R.id.media) != null }
        tapMedia(gallery, path)
        gallery.get().tap(R.id.nextStepButton)
        gallery.pause().stop().destroy()
        assertTrue(AppDriver.idleUntil { top(capture) is com.gallavio.features.presentation.video.CropDetectFragment })
        assertTrue(AppDriver.laidOut(AppDriver.waitFor(R.id.actionDetect)))
        com.gallavio.post.FeedKit.tap(R.id.actionDetect)
    }

    /** What the phone's media reader tells of the video at [path] (640 x 360, 1 s, a frame each ms); [path]. */
    private fun described(path: String): String {
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(path, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(path, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(path, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        val frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888)
        for (ms in 0L..1000L) org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(path, ms * 1000, frame)
        return path
    }

    @org.junit.Before
    fun emptyMediaStore() = Media.store.clear()

    @org.junit.After
    fun tearDown() = com.gallavio.post.FeedKit.done()

    /**
     * The phone's media store as Android's MediaStore answers the gallery (ImagesLoader /
     * VideosLoader): a row per file, chosen by the kind in the address and the MIME types asked for.
     */
    class Media : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): android.database.Cursor {
            val columns = projection ?: COLUMNS
            val cursor = android.database.MatrixCursor(columns)
            store.filter { uri.pathSegments.contains(it[7]) && (args == null || args.isEmpty() || it[2] in args) }
                .sortedByDescending { it[3] as Long }
                .forEach { row -> cursor.addRow(columns.map { row[COLUMNS.indexOf(it)] }) }
            return cursor
        }
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            val COLUMNS = arrayOf("_id", "_data", "mime_type", "date_modified", "duration", "width", "height", "kind")
            val store = mutableListOf<Array<Any?>>()
        }
    }

    /** A file on the phone's storage, listed in the media store; its path. */
    private fun media(name: String, mime: String, modified: Long, durationMs: Long = 0, colour: Int = 0): String {
        val dir = File(android.os.Environment.getExternalStorageDirectory(), "DCIM/${System.nanoTime()}").apply { mkdirs() }
        val file = File(dir, name)
        if (mime.startsWith("image")) file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        else file.writeBytes(ByteArray(1024))
        Media.store.add(arrayOf(Media.store.size + 1, file.path, mime, modified, durationMs, 640, 360, if (mime.startsWith("image")) "images" else "video"))
        return file.path
    }

    /** The gallery opened from the publish choice (Navigator.toDragGallery), storage access granted. */
    private fun openGallery(): org.robolectric.android.controller.ActivityController<com.gallavio.features.presentation.gallery.DragGalleryActivity> {
        Robolectric.buildContentProvider(Media::class.java).create("media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*com.gallavio.features.utils.Permissions.STORAGE)
        val main = Screens.main("13800000002")
        main.navigator.toDragGallery(main, com.gallavio.features.data.RequestType.PublishGallery)
        val gallery = started<com.gallavio.features.presentation.gallery.DragGalleryActivity>(main.requireActivity())
        AppDriver.idleUntil { AppDriver.find<android.view.View>(R.id.media) != null }
        return gallery
    }

    /** Taps the gallery cell of the file at [path] (cells show the newest first). */
    private fun tapMedia(gallery: org.robolectric.android.controller.ActivityController<*>, path: String) {
        val order = Media.store.sortedByDescending { it[3] as Long }.map { it[1] }
        val list = AppDriver.views(gallery.get().window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
            .first { it.isShown && it.findViewById<android.view.View>(R.id.media) != null }
        AppDriver.idleUntil { list.childCount > order.indexOf(path) }
        // the cell's thumbnail has its room before its picture loads (it was 0 px high)
        assertTrue(AppDriver.laidOut(list.getChildAt(order.indexOf(path)).findViewById(R.id.media)))
        list.getChildAt(order.indexOf(path)).performClick()
        AppDriver.idleUntil(600) { false }
    }
}
