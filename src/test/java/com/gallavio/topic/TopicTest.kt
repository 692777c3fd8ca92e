/*
 * Checks that a post tagged with a topic shows up under that topic. One seed user publishes it,
 * and another opens the topic from search and finds it on the topic's second tab. Publish there
 * must start the video recorder with the topic attached. FeedKit.done runs after each test.
 */
package com.gallavio.topic

import com.gallavio.R
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.post.FeedKit
import com.gallavio.testing.AppDriver
import android.widget.TextView
import com.gallavio.features.presentation.video.VideoRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicTest {
    @After
    fun tearDown() = FeedKit.done()

    @Test
    fun hotTopicFromSearchShowsItsProductions() {
        // The nanoTime suffix makes the title unique, so the row found is this test's post and not
        // an earlier one.
        val title = "话题" + System.nanoTime()
        FeedKit.publish("13800000002", title, "$title #晒缸")
        FeedKit.main("13800000001")
        FeedKit.tap(R.id.homeSearch)
        FeedKit.tapCard("晒缸")
        // The newest tab lists it first, in a row seen on the topic's pages.
        val pages = AppDriver.waitFor(R.id.topicPages) as androidx.viewpager.widget.ViewPager
        // Switches to the second tab without animation, so the check below does not race a page
        // scroll.
        pages.setCurrentItem(1, false)
        assertTrue(AppDriver.texts().toString(), FeedKit.until {
            AppDriver.views(pages).any { it is TextView && it.text.toString() == "$title #晒缸" && AppDriver.laidOut(it) }
        })
        // The header is filled in (visit count) and Publish takes the topic to the recorder.
        val topic = pages.parent as android.view.View
        assertTrue(topic.findViewById<TextView>(R.id.visitCount).text.isNotEmpty())
        topic.findViewById<android.view.View>(R.id.publishButton).performClick()
        // Runs the looper 600 ms so the click can start its activity; the intent is then read from
        // the application's started activities.
        FeedKit.until(600) { false }
        val recorder = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VideoRecordActivity::class.java.name, recorder?.component?.className)
        assertTrue(recorder.hasExtra("topic"))
    }
}
