package com.gallavio.search

import android.widget.EditText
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
class SearchTest {
    @After
    fun tearDown() = FeedKit.done()

    private fun search(text: String) {
        FeedKit.until { AppDriver.find<EditText>(R.id.searchBox) != null }
        AppDriver.find<EditText>(R.id.searchBox)!!.setText(text)
        FeedKit.tap(R.id.searchButton)
    }

    @Test
    fun searchFromHomeFindsProductionsAndKeepsTheRecord() {
        val word = "搜" + System.nanoTime() % 100000
        FeedKit.publish("13800000002", "${word}的缸")
        FeedKit.main("13800000001")
        FeedKit.tap(R.id.homeSearch)
        // Hot topics wait on the empty search page.
        assertTrue(AppDriver.texts().toString(), FeedKit.show("晒缸") != null)
        search(word)
        assertTrue(AppDriver.texts().toString(), FeedKit.show("${word}的缸") != null)
        // Clearing the box brings back the panel with the search in its history.
        (AppDriver.find<EditText>(R.id.searchBox)!!).setText("")
        assertTrue(AppDriver.texts().toString(), FeedKit.show(word) != null)
    }
}
