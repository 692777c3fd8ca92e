package com.gallavio.production

import com.gallavio.R
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.presentation.production.ProductionFragment
import com.gallavio.features.presentation.user.OtherUserFragment
import com.gallavio.market.Shop
import com.gallavio.post.FeedKit
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProductionTest {
    @After
    fun tearDown() = FeedKit.done()

    private val viewer = "13800000003"
    private lateinit var activity: MainActivity

    /** The viewer opens a new production of user 1 from the home feed. */
    private fun openNewProduction(): Int {
        val title = "作品" + System.nanoTime()
        val id = FeedKit.publish("13800000001", title)
        FeedKit.api(viewer, "DELETE", "rocUserFocus/delete?toUserId=1")
        activity = FeedKit.main(viewer)
        FeedKit.tapCard(title)
        FeedKit.until { AppDriver.find<android.view.View>(R.id.likeCount) != null }
        return id
    }

    @Test
    fun viewLikeAndFollowTheAuthor() {
        val id = openNewProduction()
        FeedKit.touch(R.id.likeButton)
        assertTrue(FeedKit.until { FeedKit.production(viewer, id).get("hasLike").asInt == 1 })
        FeedKit.tap(R.id.attentionButton)
        assertTrue(FeedKit.until { FeedKit.production(viewer, id).get("isfocusUser").asInt == 1 })
    }

    @Test
    fun collect() {
        val id = openNewProduction()
        FeedKit.tap(R.id.collectCount)
        assertTrue(FeedKit.production(viewer, id).toString(), FeedKit.until { FeedKit.production(viewer, id).get("hasCollect").asInt == 1 })
        FeedKit.tap(R.id.collectCount)
        assertTrue(FeedKit.until { FeedKit.production(viewer, id).get("hasCollect").asInt == 0 })
    }

    @Test
    fun shareToWeChatSaysItIsNotInstalled() {
        openNewProduction()
        FeedKit.tap(R.id.shareTo)
        val app = RuntimeEnvironment.getApplication()
        FeedKit.tapCard(app.getString(R.string.text_share_to_weichat))
        FeedKit.until { FeedKit.toast() != null }
        assertEquals(app.getString(R.string.text_not_install_wx), FeedKit.toast())
    }

    /** Back from the author's page shows the production again, not the main screen. */
    @Test
    fun backFromTheAuthorShowsTheProduction() {
        openNewProduction()
        FeedKit.tap(R.id.avatar)
        assertTrue(FeedKit.until { Shop.screen(activity) is OtherUserFragment })
        activity.onBackPressed()
        assertTrue(FeedKit.until { Shop.screen(activity) is ProductionFragment && AppDriver.find<android.view.View>(R.id.likeCount) != null })
    }
}
