package com.gallavio.fishpond

import com.gallavio.testing.AppDriver
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B6, F7: the wiki index of the home page, a pond's wiki and one of its fish. */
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
}
