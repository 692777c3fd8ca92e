/*
 * Robolectric tests that drive the production screens against the test server and check the
 * outcome both in the UI and in the server's stored state. The author account publishes through
 * FeedKit, and a second account views, appeals or is refused options. openOwn and upload prepare a
 * production or an image in object storage. more opens the share popup and scrolls its option rows
 * until a label shows. Activities that the app starts are built by hand from the intent
 * Robolectric recorded, and tearDown calls FeedKit.done after every test.
 */
package com.gallavio.production

import android.widget.EditText
import com.gallavio.R
import com.gallavio.features.presentation.production.ProductionAppealFragment
import com.gallavio.post.FeedKit
import com.gallavio.qa.Screens
import com.gallavio.qa.lastToast
import com.gallavio.qa.string
import com.gallavio.qa.tapText
import com.gallavio.qa.typeInto
import com.gallavio.qa.tap
import com.gallavio.features.data.PrivateSettings
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Productions a user looks after: originality appeals. */
@RunWith(RobolectricTestRunner::class)
class MyProductionTest {
    /**
     * Opens the appeal screen as the viewing account, not the publisher, and waits until it is the
     * top fragment; waitTop's type comes from the return type.
     */
    private fun appealScreen(productionId: Int): ProductionAppealFragment {
        val main = Screens.main("13800000003")
        main.navigator.toProductionAppealFragment(main, productionId)
        return Screens.waitTop(main)
    }

    /** A user claims a copied production as his own; the server takes the appeal. */
    @Test
    fun appealACopiedProduction() {
        // The nanoTime suffix makes the title unique, so the card and the server row cannot match
        // an earlier run's.
        val id = FeedKit.publish("13800000001", "搬运" + System.nanoTime())
        val appeal = appealScreen(id)
        val submit = appeal.requireView().findViewById<android.view.View>(R.id.submitButton)
        // With the reason empty, submit starts disabled.
        assertFalse(submit.isEnabled)
        // Even padded with spaces, this reason keeps several characters and turns submit on; "a "
        // in appealRules leaves it off.
        appeal.requireView().findViewById<EditText>(R.id.reasonInput).setText(" 这是我拍的缸 ")
        assertTrue(submit.isEnabled)
        // Taken before the click, because once the fragment is popped it is no longer attached and
        // requireActivity on it would throw.
        val activity = appeal.requireActivity()
        submit.performClick()
        assertTrue(Screens.idle { lastToast() == string(R.string.text_appeal_success) })
        // Success is shown by the appeal screen leaving the top.
        assertTrue(Screens.idle { Screens.top(activity) !is ProductionAppealFragment })
    }

    /** One character is not a reason; an appeal on a deleted production is refused and the screen stays. */
    @Test
    fun appealRules() {
        val id = FeedKit.publish("13800000001", "已删" + System.nanoTime())
        // Deleting the production before appealing makes the server refuse the appeal.
        FeedKit.api("13800000001", "DELETE", "rocMyProduction/delete?id=$id")
        val appeal = appealScreen(id)
        val input = appeal.requireView().findViewById<EditText>(R.id.reasonInput)
        val submit = appeal.requireView().findViewById<android.view.View>(R.id.submitButton)
        input.setText("a ")
        assertFalse(submit.isEnabled)
        input.setText("抄袭了我")
        submit.performClick()
        // Waits for any toast first, so the !! on the next line follows a non-null read.
        assertTrue(Screens.idle { lastToast() != null })
        assertEquals(true, lastToast()!!.contains("数据不存在"))
        // A refused appeal leaves the screen in place, unlike the success case.
        assertTrue(Screens.top(appeal.requireActivity()) is ProductionAppealFragment)
    }

    @After
    fun tearDown() = FeedKit.done()

    /** Taps the option [label] of the production's "more" popup. */
    private fun more(label: Int) {
        // The share button opens the popup that holds both sharing and management options.
        FeedKit.tap(R.id.shareTo)
        // the options are a row that scrolls sideways
        FeedKit.until {
            // The `|| false.also` form returns false after scrolling, so each until pass either
            // finds the label or moves the newest window's right-scrollable lists by half their
            // width. For example, a 1080 px row moves 540 px, and a list that can't scroll right
            // is left alone.
            AppDriver.findText(string(label)) != null || false.also {
                AppDriver.views(AppDriver.windows().last()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
                    .filter { it.canScrollHorizontally(1) }.forEach { it.scrollBy(it.width / 2, 0) }
            }
        }
        // Tapped by text, so the option must be on screen after the scrolling above.
        FeedKit.tapCard(string(label))
    }

    /**
     * Returns until's boolean, so callers assert it.
     */
    private fun toastIs(text: Int) = FeedKit.until { FeedKit.toast() == string(text) }

    /** The author pins his production on his page, takes the pin off again, makes it private and deletes it. */
    @Test
    fun manageMyProduction() {
        // openOwn leaves the production's page open with the author signed in, which the
        // management options need.
        val id = openOwn("我的缸" + System.nanoTime())
        more(R.string.action_set_top)
        assertTrue(toastIs(R.string.set_top_success))
        // The server's hasTop is checked, not just the toast: 1 after pinning and 0 after
        // unpinning.
        assertEquals(1, FeedKit.production("13800000001", id).get("hasTop").asInt)
        more(R.string.action_cancel_top)
        assertTrue(toastIs(R.string.cancel_top_success))
        assertEquals(0, FeedKit.production("13800000001", id).get("hasTop").asInt)

        more(R.string.action_permissions_setting)
        // The privacy choice is tapped by its description, and the stored visualRange must equal
        // that enum's value.
        FeedKit.tapCard(string(PrivateSettings.Private.description))
        assertTrue(toastIs(R.string.text_setting_success))
        assertEquals(PrivateSettings.Private.value, FeedKit.production("13800000001", id).get("visualRange").asInt)

        more(R.string.action_delete)
        // Confirms the delete dialog.
        FeedKit.tap(R.id.submitButton)
        assertTrue(toastIs(R.string.text_production_deleted))
        // Once deleted, the by-id query answers JSON null.
        assertTrue(FeedKit.api("13800000001", "GET", "rocMyProduction/qryMyProductionVideoCommentById?id=$id").isJsonNull)
    }

    /** The author edits his production's title and text on the publish screen. */
    @Test
    fun editMyProduction() {
        val id = openOwn("改前" + System.nanoTime())
        more(R.string.action_modify_desc)
        // Robolectric only records the started intent, so PublishActivity is built from it here.
        val intent = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        val edit = org.robolectric.Robolectric.buildActivity(com.gallavio.features.presentation.publish.PublishActivity::class.java, intent).setup().get()
        val title = "改后" + System.nanoTime()
        edit.typeInto(R.id.title, title)
        edit.typeInto(R.id.content, "换了灯")
        edit.tap(R.id.toolbarButton)
        // On failure, the message lists the texts shown.
        assertTrue(AppDriver.texts().toString(), FeedKit.until { edit.isFinishing })
        val saved = FeedKit.production("13800000001", id)
        // The title is read back from the server's "titile" field.
        assertEquals(title, saved.get("titile").asString)
        assertEquals("换了灯", saved.get("description").asString)
    }

    /** A production's picture saved to the phone's downloads, watermarked with the author's name. */
    @Test
    fun saveToThePhone() {
        // Storage permission is granted first, so saving doesn't stop at a permission prompt.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(*com.gallavio.features.utils.Permissions.STORAGE)
        // picture = true makes the production carry an uploaded 800 x 600 image instead of text
        // only.
        openOwn("存图" + System.nanoTime(), picture = true)
        more(R.string.action_save_to_gallery)
        assertTrue(FeedKit.toast().toString(), FeedKit.until { FeedKit.toast() == string(R.string.text_images_save_success) })
        // Any file under the download path whose name starts with "roc-" counts as the saved
        // picture.
        val saved = java.io.File(com.gallavio.features.utils.Constant.DOWNLOAD_PATH).walk().filter { it.name.startsWith("roc-") }.toList()
        assertTrue(saved.toString(), saved.isNotEmpty())
    }

    /** A picture opened full screen from its storage address and saved to the phone, watermarked. */
    @Test
    fun previewAndSaveAnImage() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(*com.gallavio.features.utils.Permissions.STORAGE)
        val main = Screens.main("13800000003")
        // getRealUrl turns the storage key into the full address that the preview loads.
        val url = com.gallavio.core.utils.URL.getRealUrl(upload(800, 600)).toString()
        main.navigator.toPreviewActivity(main, com.gallavio.features.presentation.preview.PreviewType.Images,
            com.gallavio.features.presentation.preview.ImagesPreviewFragment.arguments(listOf(url), 0, "老渔夫"))
        val intent = org.robolectric.Shadows.shadowOf(main.requireActivity()).nextStartedActivity
        val preview = org.robolectric.Robolectric.buildActivity(com.gallavio.features.presentation.preview.PreviewActivity::class.java, intent).setup()
        // Download is seen in the toolbar over the preview
        assertTrue(AppDriver.idleUntil { AppDriver.laidOut(preview.get().findViewById(R.id.downloadButton)) })
        preview.get().tap(R.id.downloadButton)
        assertTrue(lastToast().toString(), Screens.idle { lastToast() == string(R.string.text_images_save_success) })
        // The saved name is "roc-" plus the url's last segment; for example, …/image/test/123.png
        // is saved as roc-123.png.
        val name = "roc-" + url.substringAfterLast('/')
        assertTrue(java.io.File(com.gallavio.features.utils.Constant.DOWNLOAD_PATH).walk().any { it.name == name })
        // Drives the built activity to destroyed.
        preview.pause().stop().destroy()
    }

    /** Another user's production offers a report and none of the author's options. */
    @Test
    fun othersProductionOffersNoManagement() {
        val title = "别人的缸" + System.nanoTime()
        FeedKit.publish("13800000001", title)
        FeedKit.main("13800000003")
        FeedKit.tapCard(title)
        FeedKit.tap(R.id.shareTo)
        // Texts are gathered before scrolling and after every scroll pass. An option that scrolls
        // out of view still counts as seen, and any author option seen at any moment fails the
        // checks below.
        val texts = AppDriver.texts().toMutableList()
        FeedKit.until {
            AppDriver.findText(string(R.string.action_report)) != null || false.also {
                AppDriver.views(AppDriver.windows().last()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
                    .filter { it.canScrollHorizontally(1) }.forEach { it.scrollBy(it.width / 2, 0) }
                texts += AppDriver.texts()
            }
        }
        texts += AppDriver.texts()
        assertTrue(string(R.string.action_report) in texts)
        // None of the author-only options may appear among all the collected texts.
        listOf(R.string.action_set_top, R.string.action_delete, R.string.action_permissions_setting, R.string.action_modify_desc)
            .forEach { assertFalse(texts.toString(), string(it) in texts) }
    }

    /** A video played full screen and saved to the phone; the watermark composer copies it here. */
    @Test
    fun previewAndSaveAVideo() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(*com.gallavio.features.utils.Permissions.STORAGE)
        val main = Screens.main("13800000003")
        // A unique key, so each run stores its own video.
        val key = "video/test/${System.nanoTime()}.mp4"
        (java.net.URL(AppDriver.server.baseUrl().trimEnd('/') + "/oss/roc-world/" + key).openConnection() as java.net.HttpURLConnection).run {
            // Uploads 2048 zero bytes; check throws unless the server answers 200.
            requestMethod = "PUT"; doOutput = true; outputStream.use { it.write(ByteArray(2048)) }; check(responseCode == 200)
        }
        val url = com.gallavio.core.utils.URL.getRealUrl(key).toString()
        // The download lands at DOWNLOAD_PATH plus the url's path. Metadata for 640 x 360 is
        // registered on that exact path, so the media reader sees the downloaded file with a size.
        val download = com.gallavio.features.utils.Constant.DOWNLOAD_PATH + "/" + java.net.URL(url).path
        listOf(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "640", android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "360")
            .forEach { (k, v) -> org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(download, k, v) }
        main.navigator.toPreviewActivity(main, com.gallavio.features.presentation.preview.PreviewType.Video,
            com.gallavio.features.presentation.preview.VideoPreviewFragment.arguments(url, "", "老渔夫"))
        val intent = org.robolectric.Shadows.shadowOf(main.requireActivity()).nextStartedActivity
        val preview = org.robolectric.Robolectric.buildActivity(com.gallavio.features.presentation.preview.PreviewActivity::class.java, intent).setup()
        // Download is seen in the toolbar over the preview
        assertTrue(AppDriver.idleUntil { AppDriver.laidOut(preview.get().findViewById(R.id.downloadButton)) })
        preview.get().tap(R.id.downloadButton)
        assertTrue(lastToast().toString(), Screens.idle { lastToast() == string(R.string.text_video_save_success) })
        // The saved copy sits beside the download as "roc-" plus its name and must keep the 2048
        // bytes that were uploaded.
        assertTrue(java.io.File(java.io.File(download).parent, "roc-" + java.io.File(download).name).length() == 2048L)
        preview.pause().stop().destroy()
    }
}

/** The author's own production opened with the app's Navigator, and its "more" popup. */
internal fun openOwn(title: String, picture: Boolean = false): Int {
    // Without a picture, FeedKit.publish is used. With one, saveMyProduction is posted directly
    // with a single resource at the uploaded key, and the id is read from the response.
    val id = if (!picture) FeedKit.publish("13800000001", title) else {
        // a photo the size a phone takes (the watermark is scaled to the picture's width)
        val key = upload(800, 600)
        FeedKit.api("13800000001", "POST", "rocMyProduction/saveMyProduction",
            """{"fishCircleId":1,"productionType":2,"visualRange":1,"titile":"$title","description":"$title",
               "myProductionRes":[{"resUrl":"$key","hasCover":1,"hasVideo":0}]}""").asJsonObject.get("id").asInt
    }
    // Signs in as the author, so the page opened is his own.
    FeedKit.main("13800000001")
    FeedKit.tapCard(title)
    // The like count showing marks the production page as open.
    FeedKit.until { AppDriver.find<android.view.View>(R.id.likeCount) != null }
    return id
}

/** A real PNG of [width] x [height] put in the stand-in's object storage; its key. */
internal fun upload(width: Int, height: Int): String {
    // A unique key per call, so uploads never overwrite each other.
    val key = "image/test/${System.nanoTime()}.png"
    val bytes = java.io.ByteArrayOutputStream().also {
        // ImageIO encodes a black RGB PNG of the asked size in memory on the JVM, not through
        // Android's Bitmap.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()
    (java.net.URL(AppDriver.server.baseUrl().trimEnd('/') + "/oss/roc-world/" + key).openConnection() as java.net.HttpURLConnection).run {
        // Same PUT as the video upload; check throws IllegalStateException on any status but 200.
        requestMethod = "PUT"; doOutput = true; outputStream.use { it.write(bytes) }; check(responseCode == 200)
    }
    return key
}
