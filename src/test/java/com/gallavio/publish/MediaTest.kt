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

/** Drafts in the craft box (C5), media picked, recorded, trimmed and previewed (C1-C3, C15). */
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

    /** C5: a post is kept as a draft, found in the craft box, opened again as it was, and deleted. */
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
}
