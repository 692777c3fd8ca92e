/*
 * Drives discovery screens through the running app and checks their results against the backend,
 * asked directly through FeedKit.api as a separate session of a user. A count such as views,
 * shares, likes, exposures or clicks is read first as a baseline, the app is opened and used, and
 * FeedKit.until then polls the backend frame by frame until the count moves. Tests that open
 * MainActivity go through FeedKit.main, or sign in and pause the choreographer themselves, so the
 * app only advances when FeedKit.until runs frames. The advert statistics are also checked one
 * level down by running UploadAdvStatistics against a database and a proxy remote.
 */
package com.gallavio.post

import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import com.gallavio.R
import com.gallavio.core.interactor.None
import com.gallavio.features.data.AdvStatisticsRepository
import com.gallavio.features.data.CommonDao
import com.gallavio.features.data.CommonDatabase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.usecase.UploadAdvStatistics
import com.gallavio.features.presentation.link.LinkActivity
import com.gallavio.qa.Screens
import com.gallavio.testing.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Discovery screens: home evaluations, fish wiki index, hot topics, the exhibition,
 * quality boards, in-app web pages, with the view counts they report.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    /**
     * Every test needs this, not only those using FeedKit.main, because the paused choreographer
     * and Glide's tag flag are shared by all the tests in the JVM.
     */
    @After
    fun tearDown() = FeedKit.done()

    /**
     * Read again on each call, so a polling loop sees the backend's current counts rather than a
     * copy.
     */
    private fun evaluation(id: Int) = FeedKit.api("13800000001", "GET", "rocTestProduct/qryTestProductById?id=$id").asJsonObject

    @Test
    fun homeEvaluationOpensItsDetailCountsTheViewAndTakesALike() {
        // The baseline is taken before the app starts, so any view the app reports can only raise
        // the number above it.
        val views = evaluation(2).get("browseCount").asInt
        FeedKit.main("13800000003")
        // Page index 3 of the home pager is the one the evaluation card is then looked for on.
        AppDriver.waitFor(R.id.homePages).let { (it as ViewPager).currentItem = 3 }
        FeedKit.tapCard("鱼粮适口性实测")
        // The like count appearing shows that the detail screen is open before the view count is
        // polled.
        assertTrue(AppDriver.texts().toString(), FeedKit.until { AppDriver.find<android.view.View>(R.id.likeCount) != null })
        assertTrue(FeedKit.until { evaluation(2).get("browseCount").asInt > views })
        // FeedKit.tap waits 600 ms after each click, longer than the app's 500 ms click guard, so
        // the second tap below is not swallowed.
        FeedKit.tap(R.id.likeCount)
        // The like is read back as the same user who tapped, since hasLike is per session.
        assertTrue(FeedKit.until { FeedKit.api("13800000003", "GET", "rocTestProduct/qryTestProductById?id=2").asJsonObject.get("hasLike").asInt == 1 })
        // A second tap takes the like back.
        FeedKit.tap(R.id.likeCount)
        assertTrue(FeedKit.until { FeedKit.api("13800000003", "GET", "rocTestProduct/qryTestProductById?id=2").asJsonObject.get("hasLike").asInt == 0 })
    }

    @Test
    fun evaluationSharedFromItsDetailIsCounted() {
        val shares = evaluation(1).get("shareCount").asInt
        FeedKit.main("13800000002")
        AppDriver.waitFor(R.id.homePages).let { (it as ViewPager).currentItem = 3 }
        FeedKit.tapCard("三款新手过滤器横评")
        // The toolbar button opens the share choices, and the option is then tapped by the text of
        // its string resource.
        FeedKit.tap(R.id.toolbarButton)
        com.gallavio.fishpond.tapText(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.text_share_to_weichat))
        assertTrue(FeedKit.until { evaluation(1).get("shareCount").asInt > shares })
    }

    @Test
    fun productionOpenedFromTheFeedCountsAView() {
        // The nanoTime suffix makes the title unique, so the card found is the one just published
        // and not one left by an earlier test on the same backend.
        val title = "看" + System.nanoTime()
        // Another user publishes it; being new, no earlier test can have viewed it, so a
        // browseCount above zero is taken as this open being counted.
        val id = FeedKit.publish("13800000002", title)
        FeedKit.main("13800000001")
        FeedKit.tapCard(title)
        assertTrue(FeedKit.until { FeedKit.production("13800000001", id).get("browseCount").asInt > 0 })
    }

    @Test
    fun questionOpenedFromTheFeedCountsAView() {
        // A local function, so each poll in the loop below asks the backend again.
        fun views() = FeedKit.api("13800000001", "GET", "rocMyQuestion/qryMyQuestionInfo?id=2").asJsonObject.get("browseCount").asInt
        val before = views()
        FeedKit.main("13800000001")
        // Page index 2 of the home pager is where the question is looked for.
        AppDriver.waitFor(R.id.homePages).let { (it as ViewPager).currentItem = 2 }
        assertTrue(AppDriver.texts().toString(), FeedKit.show("水草发黄是缺什么肥？") != null)
        com.gallavio.fishpond.tapText("水草发黄是缺什么肥？")
        assertTrue(AppDriver.texts().toString(), FeedKit.until { views() > before })
    }

    @Test
    fun visitorsViewOfAnEvaluationIsNotCounted() {
        val views = evaluation(1).get("browseCount").asInt
        // No AppDriver.signIn call is made here, so the evaluation is opened with no user's
        // session.
        AppDriver.start()
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        com.gallavio.features.data.StillPrefs(context).agreePolicy()
        // TaskActivity, given the "taskCenter" extra, is the host screen the evaluation is opened
        // from.
        val intent = android.content.Intent(context, com.gallavio.features.presentation.task.TaskActivity::class.java).putExtra("taskCenter", "tools")
        val host = Robolectric.buildActivity(com.gallavio.features.presentation.task.TaskActivity::class.java, intent).setup().get()
        Screens.idle { Screens.top(host) is com.gallavio.core.platform.BaseFragment }
        val from = Screens.top(host) as com.gallavio.core.platform.BaseFragment
        from.navigator.toEvaluationDetailFragment(from, 1)
        assertTrue(AppDriver.texts().toString(), Screens.idle { AppDriver.findText("三款新手过滤器横评") != null })
        // Lets 1000 ms pass with a condition that never holds, giving any view report time to
        // reach the backend; without it the equality below could pass only because nothing had
        // been sent yet.
        Screens.idle(1000) { false }
        assertEquals(views, evaluation(1).get("browseCount").asInt)
    }

    @Test
    fun hotTopicRankingListsTopicsByViews() {
        // The description carries the topic, so the ranking has at least one production under it.
        FeedKit.publish("13800000002", "榜" + System.nanoTime(), "榜单 #晒缸")
        val from = Screens.main()
        from.navigator.toHotTopicListFragment(from)
        assertTrue(AppDriver.texts().toString(), Screens.idle { AppDriver.findText("晒缸") != null })
        com.gallavio.qa.tapText("晒缸")
        assertTrue(Screens.idle { Screens.top(from.requireActivity()) is com.gallavio.features.presentation.topic.TopicFragment })
    }

    @Test
    fun wikiIndexOpensAPondsWiki() {
        val from = Screens.main()
        from.navigator.toFragment(from, "main/home/wiki")
        // The name is taken from the backend's first wiki entry, so the test follows whatever the
        // seed holds.
        val wiki = FeedKit.api("13800000001", "GET", "rocFishBaike/qryFishBaike").asJsonArray[0].asJsonObject
        val name = wiki.get("fishCircleName").asString
        assertTrue(AppDriver.texts().toString(), Screens.idle { AppDriver.findText(name) != null })
        // Found and laid out are checked apart, because a text view can exist before layout gives
        // it a size.
        assertTrue(Screens.idle { AppDriver.laidOut(AppDriver.findText(name)) })
        com.gallavio.qa.tapText(name)
        assertTrue(AppDriver.texts().toString(), Screens.idle { Screens.top(from.requireActivity())?.javaClass?.simpleName == "FishpondWikiFragment" })
    }

    @Test
    fun exhibitionShowsItsEntriesAndNewestProductions() {
        val title = "展" + System.nanoTime()
        // The exhibition's topic in the description puts the production among the exhibition's
        // newest ones.
        FeedKit.publish("13800000002", title, "$title #2022长城水族展")
        val from = Screens.main()
        from.navigator.toExhibitionDetailFragment(from)
        assertTrue(AppDriver.texts().toString(), Screens.idle { AppDriver.findText("晒缸攻略") != null && AppDriver.findText("造景大赛") != null })
        // The pager's second page lists the newest productions.
        AppDriver.waitFor(R.id.productionPages).let { (it as ViewPager).currentItem = 1 }
        assertTrue(AppDriver.texts().toString(), FeedKit.show("$title #2022长城水族展") != null)
        // A raider without a link opens its topic.
        com.gallavio.qa.tapText("晒缸攻略")
        assertTrue(Screens.idle { Screens.top(from.requireActivity()) is com.gallavio.features.presentation.topic.TopicFragment })
    }

    @Test
    fun qualityBoardsRankPickedProductionsAndHighAnswers() {
        val from = Screens.main()
        from.navigator.toAccountFragment(from)
        assertTrue(AppDriver.texts().toString(), Screens.idle { AppDriver.laidOut(AppDriver.textIn(AppDriver.find(R.id.accountPages), "养了三个月的小丑鱼，状态很好")) })
        (AppDriver.waitFor(R.id.accountPages) as ViewPager).setCurrentItem(1, false)
        assertTrue(AppDriver.texts().toString(), Screens.idle { AppDriver.laidOut(AppDriver.textIn(AppDriver.find(R.id.accountPages), "先检查水质，稳定几天再喂丰年虾。")) })
    }

    /** The picture of the recommend page's advert, the feed scrolled down to it. */
    private fun advert(): android.view.View? {
        // Kept outside the lambda so the last lookup survives the loop; it stays null if until
        // times out after 10 s.
        var ad: android.view.View? = null
        FeedKit.until {
            ad = AppDriver.find<android.view.ViewGroup>(R.id.imageSet)?.let { AppDriver.views(it).firstOrNull { v -> v is android.widget.ImageView } }
            // Each shown list that can still scroll down moves by half its height plus one pixel,
            // so every pass moves it at least one pixel even when it is very short.
            if (ad == null) AppDriver.windows().flatMap { AppDriver.views(it) }.filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
                .filter { it.isShown && it.canScrollVertically(1) }.forEach { it.scrollBy(0, it.height / 2 + 1) }
            ad != null
        }
        return ad
    }

    @Test
    fun recommendAdvertShownOnHomeIsCountedForTheServer() {
        // A missing exposureCount field counts as 0, so the baseline works before the advert was
        // ever shown.
        fun exposures() = FeedKit.api("13800000001", "GET", "rocAdvertsManage/queryRecommendAdverts?advertsPosition=5")
            .asJsonArray[0].asJsonObject.let { if (it.has("exposureCount")) it.get("exposureCount").asInt else 0 }
        val before = exposures()
        AppDriver.signIn("13800000001")
        // Paused as in FeedKit.main, because the activity is built directly here rather than
        // through it.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(com.gallavio.features.presentation.main.MainActivity::class.java).setup()
        // The recommend page's advert is recorded as shown (kept on the device) and sent when the app leaves the foreground.
        assertTrue(advert() != null)
        // Gives the exposure 1.5 s of real time and frames to be stored on the device; the pause
        // then triggers the upload.
        FeedKit.until(1500) { false }
        main.pause()
        assertTrue(FeedKit.until { exposures() > before })
    }

    @Test
    fun recommendAdvertTappedOnHomeIsCountedForTheServer() {
        fun clicks() = FeedKit.api("13800000001", "GET", "rocAdvertsManage/queryRecommendAdverts?advertsPosition=5")
            .asJsonArray[0].asJsonObject.let { if (it.has("clickCount")) it.get("clickCount").asInt else 0 }
        val before = clicks()
        AppDriver.signIn("13800000001")
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(com.gallavio.features.presentation.main.MainActivity::class.java).setup()
        advert()!!.performClick()
        // The tap is kept on the device (a moment on the io thread) and sent when the app leaves the foreground.
        FeedKit.until(1500) { false }
        main.pause()
        assertTrue(FeedKit.until { clicks() > before })
    }

    /** An advert recorded while the statistics are on their way to the server stays for the next upload. */
    @Test
    fun advertRecordedDuringTheUploadStays() {
        // A real database behind the repository, so rows and their ids come from actual inserts.
        val dao = AdvStatisticsRepository.Database(CommonDao.Impl(CommonDatabase.create(RuntimeEnvironment.getApplication())))
        // Every call on this remote records a second row, standing in for an advert shown while
        // the upload is in progress.
        val remote = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteRepository::class.java)) { _, _, _ -> dao.record(1, 2, 1) } as RemoteRepository
        var left: List<Int>? = null
        // Runs on its own thread and is joined, so left is set before the assertion reads it.
        kotlin.concurrent.thread {
            dao.record(1, 1, 1)
            UploadAdvStatistics(remote, dao).run(None)
            left = dao.getAll()!!.map { it.id }
        }.join()
        // The row recorded before the upload gets id 1 and is removed by the upload; the row the
        // remote recorded during it gets id 2 and must be left.
        assertEquals(listOf(2), left)
    }

    @Test
    fun webLinkOpensInTheAppsWebPage() {
        val from = Screens.main()
        from.navigator.toLink(from, "活动", "https://www.example.com/event")
        // The started activity is only recorded, not run, so it is built from this intent by hand.
        val intent = shadowOf(from.requireActivity()).nextStartedActivity
        assertEquals(LinkActivity::class.java.name, intent.component!!.className)
        val link = Robolectric.buildActivity(LinkActivity::class.java, intent).setup().get()
        Screens.idle { AppDriver.views(link.window.decorView).any { it is WebView } }
        // first() throws if no WebView appeared, since the result of the idle above is not
        // checked.
        val web = AppDriver.views(link.window.decorView).filterIsInstance<WebView>().first()
        assertEquals("https://www.example.com/event", shadowOf(web).lastLoadedUrl)
        assertTrue(AppDriver.laidOut(link.findViewById(R.id.backIconView)))
        assertTrue(AppDriver.texts().toString(), AppDriver.findText("活动") != null)
    }

    @Test
    fun linkInATextOpensTheSimpleWebPage() {
        val from = Screens.main()
        // The span is built and clicked directly with the fragment's view, which starts
        // SimpleLinkActivity instead of LinkActivity.
        com.gallavio.core.ui.widget.LinkTextView.LinkSpan("规则", "https://www.example.com/rules", 0).onClick(from.requireView())
        val intent = shadowOf(from.requireActivity()).nextStartedActivity
        val page = Robolectric.buildActivity(com.gallavio.features.presentation.link.SimpleLinkActivity::class.java, intent).setup().get()
        Screens.idle { AppDriver.views(page.window.decorView).any { it is WebView } }
        val web = AppDriver.views(page.window.decorView).filterIsInstance<WebView>().first()
        assertEquals("https://www.example.com/rules", shadowOf(web).lastLoadedUrl)
        assertTrue(AppDriver.laidOut(page.findViewById(R.id.backIconView)))
        assertTrue(AppDriver.texts().toString(), AppDriver.findText("规则") != null)
    }

    @Test
    fun evaluationThatIsGoneTellsTheServersAnswer() {
        val from = Screens.main()
        // An id the seed is expected not to hold, so the server answers with an error.
        from.navigator.toEvaluationDetailFragment(from, 9999)
        Screens.idle { Screens.top(from.requireActivity()) is com.gallavio.features.presentation.evaluation.EvaluationDetailFragment }
        Screens.idle { FeedKit.toast() != null }
        // The server's answer is told to the user; nothing of another evaluation shows.
        assertEquals("数据不存在: id", FeedKit.toast())
        // Neither seeded evaluation's title may show, so nothing is filled in from another
        // evaluation.
        assertTrue(AppDriver.texts().toString(), AppDriver.findText("三款新手过滤器横评") == null && AppDriver.findText("鱼粮适口性实测") == null)
    }
}
