package com.gallavio.post

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.gallavio.R
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.presentation.market.spike.SpikeGoodsPagesFragment
import com.gallavio.fishpond.topFragment
import org.robolectric.Robolectric
import com.gallavio.features.data.PostType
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
        var row: View = FeedKit.show(title) ?: error(AppDriver.texts().toString())
        // the bottom bar's four tabs show their titles under their icons
        val titles = AppDriver.views(AppDriver.waitFor(R.id.navigationBar)).filter { it.id == com.flyco.tablayout.R.id.tv_tab_title && (it as TextView).text.isNotEmpty() }
        assertTrue(titles.size == 4 && titles.all { AppDriver.laidOut(it) })
        while (row.parent !is RecyclerView) row = row.parent as View
        // the list takes the page's height left by its (empty) stub lists, and shows several rows
        val list = row.parent as RecyclerView
        assertTrue(row.isShown && row.height > 0 && list.height * 2 > (list.parent.parent as View).height)
        // with rows, the empty page (its icon and text) is not shown
        assertTrue(!(list.parent.parent as View).findViewById<View>(R.id.emptyText).isShown)
        assertTrue((0 until list.childCount).count { list.getChildAt(it).let { r -> r.height > 0 && r.bottom > 0 && r.top < list.height } } > 1)
        // a card is seen whole: scrolled to the list's top, it fits in the list
        list.scrollBy(0, row.top)
        assertTrue("${row.top}..${row.bottom} of ${list.height}", row.top >= 0 && row.bottom <= list.height)
        // the card's like button shows its icon before its count, another once liked (checked)
        val like = row.findViewById<android.widget.CompoundButton>(R.id.likeButton)
        val icon = like.buttonDrawable?.current
        like.isChecked = !like.isChecked
        assertTrue(AppDriver.laidOut(like) && icon != null && like.buttonDrawable!!.current !== icon)
    }

    /** The flash sale at the feed's head opens its sessions. */
    @Test
    fun feedHeadFlashSaleOpensItsSessions() {
        val main = home("13800000001")
        assertTrue(FeedKit.until { AppDriver.find<View>(R.id.mask)?.let { it.height > 0 } == true })
        // its countdown reads as a clock (the session ends in hours): the hour, minute and second with their colons
        val row = AppDriver.find<View>(R.id.hour)!!.parent as android.view.ViewGroup
        val clock = { (0 until row.childCount).mapNotNull { row.getChildAt(it) as? TextView }.joinToString("") { it.text } }
        assertTrue(clock(), FeedKit.until { Regex("([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d").matches(clock()) })
        FeedKit.tap(R.id.mask)
        assertTrue(FeedKit.until { topFragment(main) is SpikeGoodsPagesFragment })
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

    /** The attention tab's title counts the followed users' productions not yet read; reading them clears it. */
    @Test
    fun attentionTabCountsUnreadProductions() {
        FeedKit.api("13800000003", "POST", "rocUserFocus/saveRocUserFocus", """{"toUserId":2}""")
        repeat(3) { FeedKit.publish("13800000002", "未读" + it) }
        val unread = FeedKit.api("13800000003", "GET", "rocMyProduction/qryMyFocusProductionCountByUserId").asInt
        assertTrue(unread >= 3)
        // the main screen as it opens once the signed-in user is known (as after the login screen)
        AppDriver.signIn("13800000003")
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        FeedKit.until { !first.get().remote.userInfo.isEmpty() }
        first.pause().stop().destroy()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val title = org.robolectric.RuntimeEnvironment.getApplication().getString(PostType.HomeAttention.title) + " $unread"
        assertTrue(AppDriver.texts().toString(), FeedKit.until { AppDriver.findText(title) != null })
        page(0)
        assertTrue(AppDriver.texts().toString(), FeedKit.until { AppDriver.findText(title) == null && FeedKit.show("未读2") != null })
    }

    /** A finger's tap on the Q&A tab's label slides its page into view. */
    @Test
    fun questionPageShowsQuestionsAndHighQualityAnswers() {
        val main = home("13800000001")
        val title = main.getString(PostType.HomeQuestion.title)
        val label = { AppDriver.views(AppDriver.waitFor(R.id.homeTabs)).firstOrNull { it.isShown && it.width > 0 && (it as? TextView)?.text?.startsWith(title) == true } }
        assertTrue(AppDriver.texts().toString(), FeedKit.until { label() != null })
        FeedKit.until(300) { false }
        val at = IntArray(2).also { label()!!.getLocationInWindow(it) }
        val root = main.window.decorView
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, it, at[0] + label()!!.width / 2f, at[1] + label()!!.height / 2f, 0))
        }
        // the pager slides in as frames are drawn (Robolectric's frames lay views out but draw nothing)
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        val question = FeedKit.show("小丑鱼不吃东西怎么办？")
        assertTrue(FeedKit.until { root.draw(canvas); question?.getGlobalVisibleRect(Rect()) == true })
    }
}
