package com.gallavio.fishpond

import android.widget.TextView
import com.gallavio.R
import com.gallavio.message.MessageScreens
import com.gallavio.testing.AppDriver
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiVersionListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wiki index of the home page, a pond's wiki and one of its fish. */
@RunWith(RobolectricTestRunner::class)
class WikiTest {
    @After
    fun close() = closeMain()

    private fun shows(vararg texts: String) =
        AppDriver.idleUntil { AppDriver.texts().containsAll(texts.toList()) }

    @Test
    fun browsesTheWikiIndexAPondsWikiAndAFish() {
        val main = mainAs("13800000001")
        topFragment(main).navigator.toFragment(topFragment(main), "main/home/wiki")
        assertTrue(AppDriver.texts().toString(), shows("海水鱼", "水草缸", "龙鱼"))
        tapText("海水鱼")
        assertTrue(AppDriver.texts().toString(), shows("小丑鱼", "公子小丑"))
        tapText("公子小丑")
        // The entry's title, then its text in the page's web view.
        assertTrue(AppDriver.texts().toString(), shows("海水鱼>公子小丑"))
        val page = { AppDriver.windows().flatMap { AppDriver.views(it) }.filterIsInstance<android.webkit.WebView>().lastOrNull()
            ?.let { org.robolectric.Shadows.shadowOf(it).lastLoadDataWithBaseURL?.data } ?: "" }
        assertTrue(page(), AppDriver.idleUntil { page().contains("公子小丑体长可达8厘米") })
    }

    /** A wiki's versions, the activity recreated as on a rotation: the title shows, the list once, and back is wired. */
    @Test
    fun versionsKeepTheirToolbarWhenRecreated() {
        AppDriver.signIn("13800000003")
        val again = AppDriver.recreate(MessageScreens.open("fishpond/wiki/audit/version_list", WikiVersionListFragment.arguments(1)))
        assertTrue(AppDriver.texts().toString(), shows(again.getString(R.string.title_history_version)))
        assertEquals(1, MessageScreens.current(again)!!.childFragmentManager.fragments.size)
        assertTrue(AppDriver.waitFor(R.id.backButton).hasOnClickListeners())
    }

    @Test
    fun readsTheVersionsOfAPondsWiki() {
        val main = mainAs("13800000003")
        topFragment(main).navigator.toFragment(topFragment(main), "main/home/wiki")
        tapText("海水鱼")
        // The wiki names its top contributor at the end of its page; a tap opens its versions, newest first,
        // by their authors.
        AppDriver.idleUntil { topFragment(main) is com.gallavio.features.presentation.fishpond.wiki.FishpondWikiFragment }
        val page = AppDriver.views(topFragment(main).requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        AppDriver.idleUntil { (page.adapter?.itemCount ?: 0) > 2 }
        page.scrollToPosition(page.adapter!!.itemCount - 1)
        val contributors = main.getString(R.string.text_wiki_contributor_desc, "@老渔夫", "2")
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.texts().any { it.trim() == contributors } })
        tapText(AppDriver.texts().first { it.trim() == contributors })
        assertTrue(AppDriver.idleUntil { topFragment(main) is com.gallavio.features.presentation.fishpond.wiki.audit.WikiVersionListFragment })
        val authors = { AppDriver.views(topFragment(main).requireView()).filter { it.id == R.id.contributor && it.isShown }.map { (it as TextView).text.toString() } }
        assertTrue(authors().toString(), AppDriver.idleUntil { authors() == listOf("老渔夫", "小丑鱼", "老渔夫") })
    }
}
