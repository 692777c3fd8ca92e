package com.gallavio.post

import androidx.viewpager.widget.ViewPager
import com.gallavio.R
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @After
    fun tearDown() = FeedKit.done()

    private fun home(phone: String) = FeedKit.main(phone)

    private fun page(index: Int) {
        AppDriver.waitFor(R.id.homePages).let { (it as ViewPager).currentItem = index }
        FeedKit.until(300) { false }
    }

    @Test
    fun signedInUserSeesTheRecommendedFeed() {
        val title = "推荐" + System.nanoTime()
        FeedKit.publish("13800000002", title)
        home("13800000001")
        assertTrue(AppDriver.texts().toString(), FeedKit.show(title) != null)
    }

    @Test
    fun followingPageShowsTheFollowedUsersNewProductions() {
        FeedKit.api("13800000003", "POST", "rocUserFocus/saveRocUserFocus", """{"toUserId":2}""")
        val title = "关注" + System.nanoTime()
        FeedKit.publish("13800000002", title)
        home("13800000003")
        page(0)
        assertTrue(AppDriver.texts().toString(), FeedKit.show(title) != null)
    }

    @Test
    fun questionPageShowsQuestionsAndHighQualityAnswers() {
        home("13800000001")
        page(2)
        assertTrue(AppDriver.texts().toString(), FeedKit.show("小丑鱼不吃东西怎么办？") != null)
    }
}
