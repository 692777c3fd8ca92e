/*
 * Opens the main screen the way a launch with a link does, passing the parsed link as the "uri"
 * extra to FeedKit.main, then checks that the weekly picks show a seeded production and its
 * author's name; tearDown undoes the paused choreographer and Glide flag that FeedKit.main leaves
 * behind.
 */
package com.gallavio.post

import android.content.Intent
import android.net.Uri
import com.gallavio.R
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChosenWeeklyTest {
    @After
    fun tearDown() = FeedKit.done()

    @Test
    fun weeklyPicksOpenFromALink() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("uri", Uri.parse("api://roc-tech/chosen_weekly"))
        // The picks are found by FeedKit.show, which scrolls the lists on screen until the title
        // appears.
        FeedKit.main("13800000001", intent)
        // Production 1 is picked (hasSuper) in the seed; the picks show with their authors.
        assertTrue(AppDriver.texts().toString(), FeedKit.show("我的小丑鱼缸") != null)
        assertTrue(AppDriver.texts().toString(), AppDriver.texts().any { it.contains("老渔夫") })
    }
}
