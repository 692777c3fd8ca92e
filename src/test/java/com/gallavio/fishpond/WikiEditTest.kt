package com.gallavio.fishpond

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.gallavio.R
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.presentation.fishpond.wiki.FishSubjectEditFragment
import com.gallavio.features.presentation.fishpond.wiki.FishSubjectFragment
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiEditFragment
import org.robolectric.RuntimeEnvironment
import java.io.File
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiFragment
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiAuditDetailFragment
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiAuditListFragment
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.testing.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A user edits a pond's wiki, a reviewer passes or rejects the edit. */
@RunWith(RobolectricTestRunner::class)
class WikiEditTest {
    @After
    fun close() = closeMain()

    private lateinit var main: MainActivity

    private fun top() = topFragment(main)

    private fun <T : View> onTop(id: Int): T = top().requireView().findViewById(id)

    /** Taps view [id] of the top screen, past the app's 500 ms tap throttle. */
    private fun tapOn(id: Int) {
        AppDriver.idleUntil(600) { false }
        onTop<View>(id).performClick()
    }

    /** A finger's tap (down, up) through the window at the centre of the top screen's view [id]. */
    private fun finger(id: Int) {
        AppDriver.idleUntil(600) { false }
        AppDriver.finger(AppDriver.find<View>(id)!!)
    }

    private fun tapAfterThrottle(text: String) {
        AppDriver.idleUntil(600) { false }
        tapText(text)
    }

    private fun shows(vararg texts: String) = AppDriver.idleUntil { AppDriver.texts().containsAll(texts.toList()) }

    /** Opens the wiki of [pond] from the home's wiki index. */
    private fun openWiki(pond: String) {
        top().navigator.toFragment(top(), "main/home/wiki")
        tapText(pond)
        assertTrue(AppDriver.idleUntil { top() is FishpondWikiFragment && top().view?.findViewById<View>(R.id.editButton) != null })
    }

    /** Writes [text] as the wiki's new text on its edit screen and submits it. */
    private fun submitText(text: String) {
        tapOn(R.id.editButton)
        assertTrue(AppDriver.idleUntil { top() is FishpondWikiEditFragment })
        assertTrue(AppDriver.laidOut(onTop<View>(R.id.toolbarButton)))
        onTop<EditText>(R.id.input).setText(text)
        tapOn(R.id.toolbarButton)
    }

    /** Opens the audit records (the app's "baikeAudit" link). */
    private fun openAuditList() {
        top().navigator.toWikiAuditListFragment(top())
        assertTrue(AppDriver.idleUntil { top() is WikiAuditListFragment })
    }

    /** Opens the audit records and the record described by [description]. */
    private fun openAudit(description: String) {
        openAuditList()
        // the record's row is seen whole in its list
        assertTrue(AppDriver.idleUntil { AppDriver.findText(description) != null })
        var row: View = AppDriver.findText(description)!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        assertTrue("${row.top}..${row.bottom} of ${(row.parent as View).height}",
            AppDriver.laidOut(row) && row.top >= 0 && row.bottom <= (row.parent as View).height)
        tapAfterThrottle(description)
        assertTrue(AppDriver.idleUntil { top() is WikiAuditDetailFragment })
    }

    /** An audit record's description of an edit of [pond]'s introduction. */
    private fun editedIntroduction(pond: String) =
        main.getString(R.string.text_wiki_audit_description, pond, main.getString(R.string.text_action_wiki_edit_describe))

    private fun pages() = AppDriver.views(top().requireView()).filterIsInstance<WebView>()
        .map { shadowOf(it).lastLoadDataWithBaseURL?.data ?: "" }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the tabs' titles measured as drawn
    fun editsAWikisTextAndAReviewerPassesIt() {
        main = mainAs("13800000003")
        openWiki("龙鱼")
        submitText("龙鱼需要大缸\n记得加盖")
        assertTrue(AppDriver.texts().toString(), shows("Your edit will show once it is reviewed."))
        tapAfterThrottle(main.getString(R.string.action_yes))
        // "OK" leads back to the wiki the edit was opened from.
        assertTrue(AppDriver.idleUntil { top() is FishpondWikiFragment })
        // The wiki is now under review: no more edits until it is reviewed.
        openWiki("龙鱼")
        assertTrue(AppDriver.idleUntil { onTop<View>(R.id.editButton).visibility == View.GONE })

        openAudit(editedIntroduction("龙鱼"))
        // After the change, then before it.
        assertTrue(pages().toString(), AppDriver.idleUntil { pages().size == 2 && pages()[0].contains("龙鱼需要大缸<br />记得加盖") })
        // The gesture guide says what it is till its button closes it; the toolbar on top, the tabs whole,
        // pass and not pass seen whole side by side at the bottom
        val guide = main.getString(R.string.text_wiki_audit_gesture_guide)
        assertTrue(AppDriver.laidOut(AppDriver.findText(guide)))
        finger(R.id.gestureButton)
        assertTrue(AppDriver.idleUntil { AppDriver.findText(guide) == null })
        val whole = { v: View -> android.graphics.Rect().let { v.getGlobalVisibleRect(it) && it.width() == v.width && it.height() == v.height } }
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val page = top().requireView()
        val (pass, notPass, bottom) = listOf(R.id.auditPassButton, R.id.notPassButton, R.id.bottomLayout).map { onTop<View>(it) }
        assertEquals(y(page), y(onTop(R.id.toolbar)))
        listOf(main.getString(R.string.text_tab_after_modify), main.getString(R.string.text_tab_before_modify))
            .forEach { assertTrue(it, whole(AppDriver.findText(it)!!)) }
        assertTrue(AppDriver.laidOut(pass) && whole(pass) && AppDriver.laidOut(notPass) && whole(notPass))
        assertTrue(y(pass) == y(notPass) && y(bottom) + bottom.height == y(page) + page.height)
        finger(R.id.auditPassButton)
        assertTrue(AppDriver.idleUntil { top() is WikiAuditListFragment })
        openAuditList()
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.texts().any { it.startsWith("Approved ") } })

        // The wiki holds the new text and its edit is open again.
        val wiki = AppDriver.api("13800000003", "GET rocFishBaike/qryFishBaiKeById?id=3")
        assertTrue(wiki, wiki.contains("龙鱼需要大缸<br />记得加盖") && wiki.contains("\"hasAudit\":0"))
    }

    @Test
    fun aSecondEditWaitsForTheFirstAndARejectedEditChangesNothing() {
        main = mainAs("13800000001")
        openWiki("水草缸")
        val before = AppDriver.api("13800000001", "GET rocFishBaike/qryFishBaiKeById?id=2")
        // Someone else's edit is already under review when this user submits.
        AppDriver.api("13800000002", "POST rocFishBaikeAudit/submitFishBaikeAudit",
            "{\"fishId\":2,\"fishName\":\"水草缸\",\"auditType\":3,\"fishBaikeId\":2,\"baikeContent\":\"先到\"}")
        submitText("后到")
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.texts().any { it.contains("正在审核中") } })
        // The text is kept for the user on the clipboard, and the submit stays off.
        val clip = main.getSystemService(android.content.ClipboardManager::class.java).primaryClip
        assertEquals("后到", clip?.getItemAt(0)?.text?.toString())
        assertTrue(!onTop<View>(R.id.toolbarButton).isEnabled)
        tapAfterThrottle("Close")
        assertTrue(AppDriver.idleUntil { top() is FishpondWikiFragment })

        openAudit(editedIntroduction("水草缸"))
        tapOn(R.id.notPassButton)
        assertTrue(AppDriver.idleUntil { top() is WikiAuditListFragment })
        openAuditList()
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.texts().any { it.startsWith("Rejected ") } })
        val after = AppDriver.api("13800000001", "GET rocFishBaike/qryFishBaiKeById?id=2")
        assertEquals(before.substringAfter("baikeDescribe").substringBefore(","), after.substringAfter("baikeDescribe").substringBefore(","))

        // An edit reviewed by someone else while this reviewer reads it can't be reviewed again.
        AppDriver.api("13800000002", "POST rocFishBaikeAudit/submitFishBaikeAudit",
            "{\"fishId\":5,\"fishName\":\"乌龟\",\"auditType\":3,\"fishBaikeId\":5,\"baikeContent\":\"龟要晒背\"}")
        AppDriver.idleUntil(600) { false }
        openAudit(editedIntroduction("乌龟"))
        val id = Regex("\"id\":(\\d+)").findAll(AppDriver.api("13800000003", "GET rocFishBaikeAudit/qryFishBaikeAuditListApp?page=1&rows=1")).first().groupValues[1]
        AppDriver.api("13800000003", "POST rocFishBaikeAudit/fishBaikeAuditApp", "{\"id\":$id,\"auditStatus\":2}")
        tapOn(R.id.auditPassButton)
        assertTrue(AppDriver.texts().toString(), shows("Someone else has already reviewed this edit."))
    }

    /**
     * A new catalog with its first species, its cover from the gallery. The species' text is the editor
     * page's: its script answers getContents/getHtml, which Robolectric's WebView does not run, so the test
     * hands the screen the HTML that getHtml gives (the step DocumentSubmitAction takes).
     */
    @Test
    fun addsACatalogWithItsFirstSpecies() {
        main = mainAs("13800000001")
        openWiki("海水鱼")
        AppDriver.idleUntil { top().view?.findViewById<View>(R.id.addButton) != null }
        tapOn(R.id.addButton)
        tapAfterThrottle(main.getString(R.string.text_menu_add_wiki_catalog))
        assertTrue(AppDriver.idleUntil { top() is FishSubjectEditFragment })
        val edit = top() as FishSubjectEditFragment
        assertTrue(AppDriver.texts().toString(), shows("Add a category", main.getString(R.string.text_belong_to, "海水鱼")))
        assertTrue(AppDriver.laidOut(onTop<View>(R.id.addCoverButton)))
        onTop<EditText>(R.id.inputSubjectType).setText("神仙鱼")
        onTop<EditText>(R.id.inputSubjectName).setText("女王神仙")
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "w${System.nanoTime()}.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        edit.onActivityResult(RequestType.Picker.ordinal, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("items", arrayListOf(ThumbnailInfo(file.path))))
        assertTrue(AppDriver.idleUntil { onTop<View>(R.id.coverPanel).visibility == View.VISIBLE })
        edit.submit("<p>女王神仙色彩艳丽</p>")

        // The edit waits for review with its uploaded cover; passed, the wiki shows the new catalog.
        val records = { AppDriver.api("13800000003", "GET rocFishBaikeAudit/qryFishBaikeAuditListApp?page=1&rows=20") }
        assertTrue(records(), AppDriver.idleUntil { records().contains("\"subjectName\":\"女王神仙\"") })
        val id = com.google.gson.JsonParser().parse(records()).asJsonObject["result"].asJsonArray
            .map { it.asJsonObject }.first { it["subjectName"].asString == "女王神仙" && it["auditType"].asInt == 4 }["id"].asInt
        assertTrue(records(), records().contains("\"subjectImage\":\"image/"))
        AppDriver.api("13800000003", "POST rocFishBaikeAudit/fishBaikeAuditApp", "{\"id\":$id,\"auditStatus\":2}")
        val wiki = AppDriver.api("13800000001", "GET rocFishBaike/qryFishBaiKeById?id=1")
        assertTrue(wiki, wiki.contains("\"baikeCatalog\":\"神仙鱼\"") && wiki.contains("女王神仙色彩艳丽"))
    }

    /** A species entry's text edited from its page; its cover, already online, is kept as it is. */
    @Test
    fun editsASpeciesEntry() {
        main = mainAs("13800000001")
        openWiki("水草缸")
        tapAfterThrottle("牛毛毡")
        assertTrue(AppDriver.idleUntil { top() is FishSubjectFragment && onTop<View>(R.id.editButton).visibility == View.VISIBLE })
        tapOn(R.id.editButton)
        assertTrue(AppDriver.idleUntil { top() is FishSubjectEditFragment })
        assertEquals("牛毛毡", onTop<EditText>(R.id.inputSubjectName).text.toString())
        assertTrue(AppDriver.texts().toString(), shows(main.getString(R.string.text_belong_to, "水草缸>前景草")))
        (top() as FishSubjectEditFragment).submit("<p>牛毛毡可铺满缸底</p>")

        val records = { AppDriver.api("13800000003", "GET rocFishBaikeAudit/qryFishBaikeAuditListApp?page=1&rows=20") }
        assertTrue(records(), AppDriver.idleUntil { records().contains("牛毛毡可铺满缸底") })
        val edit = com.google.gson.JsonParser().parse(records()).asJsonObject["result"].asJsonArray
            .map { it.asJsonObject }.first { it["subjectContent"].asString.contains("牛毛毡可铺满缸底") }
        assertEquals(2, edit["auditType"].asInt)
        assertTrue(edit["subjectImage"].asString.endsWith("/wiki/2.png"))
        assertTrue(edit["subjectContentOld"].asString.contains("牛毛毡喜欢强光"))
        // Under review, the entry takes no further edit.
        assertTrue(AppDriver.api("13800000001", "GET rocFishSubject/query?id=2").contains("\"hasAudit\":1"))
    }
}
