package com.gallavio.topic

import com.gallavio.R
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.post.FeedKit
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertTrue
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
        val title = "话题" + System.nanoTime()
        FeedKit.publish("13800000002", title, "$title #晒缸")
        FeedKit.main("13800000001")
        FeedKit.tap(R.id.homeSearch)
        FeedKit.tapCard("晒缸")
        assertTrue(AppDriver.texts().toString(), FeedKit.show("$title #晒缸") != null)
    }
}
