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
    private fun openNewProduction(description: String = ""): Int {
        val title = "作品" + System.nanoTime()
        val id = FeedKit.publish("13800000001", title, title + description)
        FeedKit.api(viewer, "DELETE", "rocUserFocus/delete?toUserId=1")
        activity = FeedKit.main(viewer)
        FeedKit.tapCard(title + description)
        FeedKit.until { shown(R.id.likeCount) != null }
        return id
    }

    /** The shown view [id] of the production's own page (the feed's cards, leaving, have the same ids). */
    private fun shown(id: Int) = (Shop.screen(activity) as? ProductionFragment)?.view?.let { page ->
        AppDriver.views(page).firstOrNull { it.id == id && it.isShown }
    }

    /** A finger's tap (down, up) through the window at the centre of the page's view [id]. */
    private fun finger(id: Int) {
        AppDriver.finger(shown(id)!!)
        FeedKit.until(600) { false }
    }

    @Test
    fun viewLikeAndFollowTheAuthor() {
        val id = openNewProduction()
        // opened from the card with its transition: the page fills the screen, its buttons and comment entry seen
        listOf(R.id.containerLayout, R.id.author, R.id.attentionButton, R.id.likeCount, R.id.collectCount, R.id.shareTo, R.id.comment)
            .forEach { assertTrue("$it", AppDriver.laidOut(shown(it))) }
        assertTrue((shown(R.id.likeButton) as android.widget.ImageView).drawable != null)
        // The first production opened shows its gesture guide over the page; a tap closes it, the next one likes
        val guide = RuntimeEnvironment.getApplication().getString(R.string.text_production_gesture_guide)
        assertTrue(AppDriver.laidOut(AppDriver.findText(guide)))
        finger(R.id.likeButton)
        assertTrue(FeedKit.until { AppDriver.findText(guide) == null })
        finger(R.id.likeButton)
        assertTrue(FeedKit.until { FeedKit.production(viewer, id).get("hasLike").asInt == 1 })
        // the word under the like icon takes a tap as the icon does
        finger(R.id.likeCount)
        assertTrue(FeedKit.until { FeedKit.production(viewer, id).get("hasLike").asInt == 0 })
        finger(R.id.attentionButton)
        assertTrue(FeedKit.until { FeedKit.production(viewer, id).get("isfocusUser").asInt == 1 })
    }

    /** A production of a hot topic shows the topic's rank on its page, which opens the hot topic list. */
    @Test
    fun hotTopicOpensTheList() {
        openNewProduction(" #晒缸")
        val app = RuntimeEnvironment.getApplication()
        val rank = FeedKit.api(viewer, "GET", "rocTopicHot/qryHotTopicPage").asJsonArray.map { it.asJsonObject }
            .first { it.get("topicName").asString == "晒缸" }.get("rank").asInt
        assertTrue(AppDriver.texts().toString(), FeedKit.until { AppDriver.findText(app.getString(R.string.text_production_top_topic, rank, "晒缸")) != null })
        FeedKit.tap(R.id.topTopicLayout)
        assertTrue(AppDriver.texts().toString(), FeedKit.until { AppDriver.texts().any { it.startsWith(app.getString(R.string.text_updated_time, "")) } })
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

    /** The share-image popup shows the production's cover and author; a share draws the image. */
    @Test
    fun shareImagePopupShowsTheProduction() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(*com.gallavio.features.utils.Permissions.STORAGE)
        val id = openNewProduction()
        FeedKit.tap(R.id.shareTo)
        val label = RuntimeEnvironment.getApplication().getString(R.string.action_share_image)
        FeedKit.until {
            AppDriver.findText(label) != null || false.also {
                AppDriver.views(AppDriver.windows().last()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
                    .filter { it.canScrollHorizontally(1) }.forEach { it.scrollBy(it.width / 2, 0) }
            }
        }
        FeedKit.tapCard(label)
        assertTrue(FeedKit.until { AppDriver.find<android.widget.TextView>(R.id.author)?.text?.toString() == "老渔夫" })
        listOf(R.id.cover, R.id.author).map { AppDriver.find<android.view.View>(it)!! }
            .forEach { assertTrue(it.isShown && it.height > 0) }
        // WeChat takes the share image, drawn from the image template
        var entry: android.view.View = AppDriver.findText(RuntimeEnvironment.getApplication().getString(R.string.text_share_to_weichat))!!
        while (!entry.isClickable) entry = entry.parent as android.view.View
        entry.performClick()
        assertTrue(FeedKit.until { java.io.File(com.gallavio.features.utils.Constant.SHARE_DIR, "production-$id.png").exists() })
    }

    /** Back from the author's page shows the production again, not the main screen. */
    @Test
    fun backFromTheAuthorShowsTheProduction() {
        openNewProduction()
        shown(R.id.avatar)!!.performClick()
        assertTrue(FeedKit.until { Shop.screen(activity) is OtherUserFragment })
        assertTrue("the author's header fits, list rows seen", FeedKit.until { com.gallavio.user.Me.pagesSeen() })
        activity.onBackPressed()
        assertTrue(FeedKit.until { Shop.screen(activity) is ProductionFragment && AppDriver.find<android.view.View>(R.id.likeCount) != null })
    }
}
