/*
 * Drives the home search through FeedKit as several users. Each test opens the main screen, taps
 * the home search, types a word into the search box and taps the search button. Checks are made
 * against shown text and against the server's own search results, fetched with a URL-encoded
 * param. FeedKit.done after each test tears the screens down. Words that must be unique add the
 * last five digits of System.nanoTime().
 */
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

    /**
     * Waits until the search box exists before typing into it, then submits through the throttled
     * search button.
     */
    private fun search(text: String) {
        FeedKit.until { AppDriver.find<EditText>(R.id.searchBox) != null }
        AppDriver.find<EditText>(R.id.searchBox)!!.setText(text)
        FeedKit.tap(R.id.searchButton)
    }

    @Test
    fun searchFromHomeFindsProductionsAndKeepsTheRecord() {
        // The remainder of nanoTime divided by 100000 keeps the word short, for example a nanoTime
        // ending in 12345 gives the character followed by 12345.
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
        // With the box cleared, the word shows again as an entry in the search history.
        assertTrue(AppDriver.texts().toString(), FeedKit.show(word) != null)
    }

    /**
     * URL-encodes the Chinese query so it can go in a GET request's param.
     */
    private fun enc(text: String) = java.net.URLEncoder.encode(text, "UTF-8")

    /** Searches [text] from home as the user of [phone] and shows the result page [index] (0 content .. 4 ponds). */
    private fun results(phone: String, text: String, index: Int) {
        FeedKit.main(phone)
        FeedKit.tap(R.id.homeSearch)
        search(text)
        // The result pager only exists once the search has run, so the test waits for it before
        // switching pages.
        FeedKit.until { AppDriver.find<androidx.viewpager.widget.ViewPager>(R.id.searchResult) != null }
        // (without its slide, which runs only as the pager is drawn)
        AppDriver.find<androidx.viewpager.widget.ViewPager>(R.id.searchResult)!!.setCurrentItem(index, false)
        // Lets 600 ms pass so the page picked can load and lay out.
        FeedKit.until(600) { false }
    }

    @Test
    fun userFoundBySearchIsFollowedFromTheResults() {
        // Page 3 is the user results.
        results("13800000003", "老渔夫", 3)
        // The follow button sits at the end of the user's row, seen whole.
        assertTrue(FeedKit.until { AppDriver.laidOut(AppDriver.find(R.id.focusButton)) })
        FeedKit.tap(R.id.focusButton)
        assertTrue(FeedKit.until {
            // The test's own search, run on the server as the same user, must report hasFollow as
            // 1 for the first user found.
            FeedKit.api("13800000003", "GET", "rocUserExtends/qryUserExtendsByLikeSearch?param=${enc("老渔夫")}&page=1&rows=10")
                .asJsonArray[0].asJsonObject.get("hasFollow").asInt == 1
        })
    }

    @Test
    fun pondFoundBySearchIsJoinedFromTheResults() {
        // Page 4 is the pond results.
        results("13800000002", "锦鲤", 4)
        assertTrue(AppDriver.texts().toString(), FeedKit.show("锦鲤") != null)
        assertTrue(FeedKit.until { AppDriver.laidOut(AppDriver.find(R.id.joinButton)) })
        FeedKit.tap(R.id.joinButton)
        assertTrue(AppDriver.texts().toString(), FeedKit.until {
            FeedKit.api("13800000002", "GET", "rocFishCircle/qryFishCircleByLikeSearch?param=${enc("锦鲤")}&page=1&rows=10")
                .asJsonArray[0].asJsonObject.get("isFollow").asInt == 1
        })
    }

    @Test
    fun wikiAndQuestionResultsShowWhatMatches() {
        results("13800000001", "小丑鱼", 1)
        assertTrue(AppDriver.texts().toString(), FeedKit.show("小丑鱼不吃东西怎么办？") != null)
        // Page 2 is the wiki subjects; unlike the results helper, this switch uses the pager's
        // normal setter.
        AppDriver.find<androidx.viewpager.widget.ViewPager>(R.id.searchResult)!!.currentItem = 2
        // The first subject name comes from the server's own search, so the expected text matches
        // whatever data is stored.
        val subject = FeedKit.api("13800000001", "GET", "rocFishSubject/qryFishSubjectByLikeSearch?param=${enc("小丑鱼")}&page=1&rows=10")
            .asJsonArray[0].asJsonObject.get("subjectName").asString
        assertTrue(AppDriver.texts().toString(), FeedKit.show(subject) != null)
        // The subject opens its wiki entry.
        val activity = generateSequence(AppDriver.findText(subject)!!.context) { (it as? android.content.ContextWrapper)?.baseContext }
            .filterIsInstance<androidx.fragment.app.FragmentActivity>().first()
        com.gallavio.fishpond.tapText(subject)
        assertTrue(FeedKit.until { com.gallavio.qa.Screens.top(activity) is com.gallavio.features.presentation.fishpond.wiki.FishSubjectFragment })
    }

    @Test
    fun questionResultsNarrowToOnePond() {
        val word = "问" + System.nanoTime() % 100000
        // Two questions with the same word go into pond 1 and pond 2.
        FeedKit.api("13800000002", "POST", "rocMyQuestion/saveMyQuestion", """{"fishCircleId":1,"titile":"${word}海水"}""")
        FeedKit.api("13800000002", "POST", "rocMyQuestion/saveMyQuestion", """{"fishCircleId":2,"titile":"${word}水草"}""")
        results("13800000001", word, 1)
        assertTrue(AppDriver.texts().toString(), FeedKit.show("${word}水草") != null)
        // Picking a pond narrows the list: only the pond-1 question may still be found.
        com.gallavio.fishpond.tapText("海水鱼")
        assertTrue(AppDriver.texts().toString(), FeedKit.until { AppDriver.findText("${word}海水") != null && AppDriver.findText("${word}水草") == null })
    }
}
