/*
 * Robolectric tests that drive the publish screen from the main screen. The open helper asks the
 * main fragment's navigator to start publishing, waits for the intent that start records, and
 * builds the publish activity from that intent. The image helper writes a real JPEG so the publish
 * screen has pictures to upload. The first test lays out the screen, opens and closes the picture
 * viewer, fills the form, picks a pond and publishes, then reads the post back from the remote.
 * The second test shows that a missing pond stops publishing.
 */
package com.gallavio.publish

import android.app.Activity
import android.graphics.Bitmap
import com.gallavio.R
import com.gallavio.features.data.PublishType
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.presentation.publish.PublishActivity
import com.gallavio.qa.Screens
import com.gallavio.qa.string
import com.gallavio.qa.tapText
import com.gallavio.qa.typeInto
import com.gallavio.qa.lastToast
import com.gallavio.qa.tap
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

@RunWith(RobolectricTestRunner::class)
class PublishTest {
    private fun image(): ThumbnailInfo {
        // The nanoTime suffix gives each call its own file, so the two images in one post never
        // overwrite each other.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "p${System.nanoTime()}.jpg")
        // The stream is closed by use even if compress throws.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return ThumbnailInfo(file.path)
    }

    private fun open(type: PublishType, images: List<ThumbnailInfo>): Pair<com.gallavio.core.platform.BaseFragment, PublishActivity> {
        val main = Screens.main()
        main.navigator.toPublishActivity(main.requireActivity(), type, images)
        // The intent is only peeked while polling, so the next line can still take it.
        AppDriver.idleUntil { shadowOf(main.requireActivity()).peekNextStartedActivity() != null }
        val intent = shadowOf(main.requireActivity()).nextStartedActivity
        // The main fragment is returned too, because the tests later read results back through its
        // remote.
        return main to Robolectric.buildActivity(PublishActivity::class.java, intent).setup().get()
    }

    /** A post with two images, uploaded to the object storage, published in a pond. */
    @Test
    fun publishPostWithImages() {
        val (main, publish) = open(PublishType.Photo, arrayListOf(image(), image()))
        // The pictures, the options and, once "#" is typed, the topics are shown in rows with a height.
        val shown = { id: Int -> AppDriver.idleUntil { AppDriver.laidOut(publish.findViewById<android.view.ViewGroup>(id).getChildAt(0)) } }
        assertTrue(shown(R.id.images) && shown(R.id.options))
        publish.tap(R.id.topicButton)
        // The visible texts become the failure message, so a failed wait shows what was on screen.
        assertTrue(AppDriver.texts().toString(), shown(R.id.bottomList))
        // a picture opens the viewer: its back and delete buttons are seen
        publish.findViewById<android.view.ViewGroup>(R.id.images).getChildAt(0).performClick()
        // The viewer is built from the intent that the picture's click recorded on the publish
        // activity.
        val viewer = Robolectric.buildActivity(com.gallavio.features.presentation.preview.PreviewActivity::class.java,
            shadowOf(publish).nextStartedActivity).setup()
        assertTrue(AppDriver.idleUntil { listOf(R.id.backButton, R.id.actionDelete).all { AppDriver.laidOut(viewer.get().findViewById(it)) } })
        // The condition never holds, so this waits out the full 1000 before typing starts.
        viewer.pause().stop().destroy().also { AppDriver.idleUntil(1000) { false } }
        // The nanoTime in the title makes it unique, so the lookup below finds only this post.
        val title = "晒缸 ${System.nanoTime()}"
        publish.typeInto(R.id.title, title)
        publish.typeInto(R.id.content, "新开的缸")
        tapText(string(R.string.text_select_fishpond))
        // the picker's pond rows are seen whole
        assertTrue(AppDriver.idleUntil { AppDriver.laidOut(AppDriver.findText("海水鱼")) })
        tapText("海水鱼")
        publish.tap(R.id.toolbarButton)
        // Each poll also advances time by 200, so the upload and publish steps can finish before
        // isFinishing is checked again.
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { Screens.passTime(200); publish.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(publish).resultCode)

        // first throws if no post among the 50 listed has this title.
        val post = main.remote.getUserProductionList(main.remote.userInfo.id, -1, 1, 50).first { it.title == title }
        assertEquals(2, post.resource.size)
        // Each image must have been stored under an object key that begins with "image/".
        assertTrue(post.resource.all { it.url.startsWith("image/") })
    }

    /** Without a pond nothing is sent: the publish screen asks for one. */
    @Test
    fun pondIsRequired() {
        val (_, publish) = open(PublishType.Photo, arrayListOf(image()))
        publish.typeInto(R.id.content, "没选鱼塘")
        publish.tap(R.id.toolbarButton)
        // The toast is checked right after the tap, so the check for a pond happens before
        // anything is sent.
        assertEquals(string(R.string.toast_not_select_fishpond), lastToast())
        assertTrue(!publish.isFinishing)
    }
}
