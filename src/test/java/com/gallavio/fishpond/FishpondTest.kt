package com.gallavio.fishpond

import android.widget.TextView
import com.gallavio.R
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pick a fishpond on tab 1, browse it, join and leave it. */
@RunWith(RobolectricTestRunner::class)
class FishpondTest {
    @After
    fun close() = closeMain()

    private fun shows(vararg texts: String) =
        AppDriver.idleUntil { AppDriver.texts().containsAll(texts.toList()) }

    @Test
    fun picksAFishpondAndBrowsesIt() {
        mainAs("13900000421", newUser = true)
        AppDriver.tap(R.id.guide_target_fishpond)
        tapText("海水鱼")
        // The pond's page: its name, its members' ranking and its hot productions.
        assertTrue(AppDriver.texts().toString(), shows("海水鱼", "养了三个月的小丑鱼，状态很好", "新手求指导 #晒缸"))
        assertEquals("Join", AppDriver.find<TextView>(R.id.joinButton)!!.text.toString())
        assertTrue(AppDriver.api("13900000421", "GET rocMyBrowseFishCircle/qryRocMyBrowseFishCircleByfishCircleId")
            .contains("\"fishCircleId\":1"))
    }

    @Test
    fun joinsWithExperienceAndLeaves() {
        val phone = "13900000422"
        mainAs(phone, newUser = true)
        AppDriver.tap(R.id.guide_target_fishpond)
        tapText("龙鱼")
        AppDriver.idleUntil { AppDriver.find<TextView>(R.id.joinButton)?.text == "Join" }
        AppDriver.tap(R.id.joinButton)
        // The experience popup: one choice, then the credits of the joining task.
        tapText("3-5年")
        AppDriver.tap(R.id.submitButton)
        val joined = { AppDriver.api(phone, "GET rocMyFishCircle/qryMyFishCircleByUserId").contains("龙鱼") }
        assertTrue(AppDriver.idleUntil { joined() })
        assertTrue(AppDriver.idleUntil {
            !AppDriver.api(phone, "GET rocMyFishCircle/qryMyFishCircleNotCompletedData").contains("龙鱼") })
        AppDriver.idleUntil(600) { false }
        if (AppDriver.windows().size > 1) AppDriver.tap(R.id.submitButton)
        // Leaving: the "more" popup, then the alert's OK.
        AppDriver.tap(R.id.shareButton)
        tapText("Leave fishpond")
        tapText("OK")
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { !joined() })
    }

    @Test
    fun readsAnAnnouncementAndSupportsIt() {
        val phone = "13900000423"
        mainAs(phone, newUser = true)
        AppDriver.tap(R.id.guide_target_fishpond)
        tapText("海水鱼")
        // The pond's "announcement" module lists them, newest first; one is read and supported.
        // Each module's icon leaves room for its name beside it.
        listOf("活跃榜", "百科", "公告").forEach { assertTrue(it, AppDriver.idleUntil { AppDriver.findText(it).let { b ->
            AppDriver.laidOut(b) && b!!.compoundDrawables[0]?.let { d -> d.bounds.width() + b.paint.measureText(it) <= b.width } == true } }) }
        tapText("公告")
        assertTrue(AppDriver.texts().toString(), shows("三月晒缸大赛开始啦", "海水鱼圈规则"))
        tapText("三月晒缸大赛开始啦")
        assertTrue(AppDriver.idleUntil { AppDriver.laidOut(AppDriver.find<android.view.View>(R.id.supportButton)) })
        AppDriver.tap(R.id.supportButton)
        assertTrue(AppDriver.idleUntil {
            AppDriver.api(phone, "GET rocFishCircleNotice/qryRocFishCircleNotById?id=2").contains("\"isLike\":1") })
        assertTrue(!AppDriver.find<android.view.View>(R.id.supportButton)!!.isEnabled)
    }

    @Test
    fun seesThePondsRankings() {
        val main = mainAs("13900000424", newUser = true)
        AppDriver.tap(R.id.guide_target_fishpond)
        tapText("海水鱼")
        // The members' panel opens the celebrity ranking, the "active" module the activity one.
        AppDriver.tap(R.id.rankingPanel)
        assertTrue(AppDriver.texts().toString(), shows("老渔夫", "小丑鱼"))
        main.onBackPressed()
        tapText("活跃榜")
        assertTrue(AppDriver.texts().toString(), shows("老渔夫", "小丑鱼"))
    }

    @Test
    fun appliesToJoinThePondsGroupChat() {
        val phone = "13900000425"
        val main = mainAs(phone, newUser = true)
        // A member of the pond (joined from another device) who is not in its group chat yet.
        AppDriver.api(phone, "POST rocMyFishCircle/insert", "{\"fishCircleId\":2}")
        AppDriver.tap(R.id.guide_target_fishpond)
        tapText("水草缸")
        assertTrue(AppDriver.idleUntil { AppDriver.find<TextView>(R.id.joinButton)?.text == "Apply to join the chat group" })
        AppDriver.tap(R.id.joinButton)
        assertTrue(AppDriver.texts().toString(), shows(main.getString(R.string.text_apply_chat_group_success, "水草缸")))
        val groups = AppDriver.api(phone, "GET rocGroupChat/queryGroupByUserId")
        assertTrue(groups, groups.contains("102"))
        assertTrue(AppDriver.api(phone, "GET rocFishCircle/qryFishCircleById?id=2").contains("\"hasIntoGroupApply\":0"))
    }

    @Test
    fun choosesGoodsOfThePondIntoTheCart() {
        val phone = "13900000426"
        mainAs(phone, newUser = true)
        AppDriver.tap(R.id.guide_target_fishpond)
        tapText("海水鱼")
        // The pond's "choose buy" tab lists its goods by the pond's categories (the offline one left out).
        AppDriver.views(AppDriver.waitFor(R.id.fishTabs)).first { it is TextView && it.text == "Shop" }.performClick()
        assertTrue(AppDriver.texts().toString(), shows("小丑鱼", "器材"))
        // A category's row in the pond's category list ("小丑鱼" is also a member's name on the other tabs).
        val category = { name: String -> AppDriver.views(AppDriver.waitFor(R.id.categoryList))
            .first { it is TextView && it.text == name }.let { v -> generateSequence(v) { it.parent as? android.view.View }.first { it.isClickable } } }
        category("器材").performClick()
        assertTrue(AppDriver.texts().toString(), shows("水草灯 60cm"))
        assertTrue(AppDriver.findText("二氧化碳钢瓶（已下架）") == null)
        AppDriver.idleUntil(1500) { false }
        category("小丑鱼").performClick()
        assertTrue(AppDriver.texts().toString(), shows("公子小丑鱼（一对）"))
        assertTrue(AppDriver.idleUntil { (AppDriver.textIn(AppDriver.find(R.id.goodsList), "公子小丑鱼（一对）")?.height ?: 0) > 0 })
        var row: android.view.View = AppDriver.findText("公子小丑鱼（一对）")!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
        row.findViewById<TextView>(R.id.appendButton).performClick()
        AppDriver.idleUntil(600) { false }
        assertEquals("Cancel", row.findViewById<TextView>(R.id.appendButton).text.toString())
        AppDriver.idleUntil(1500) { false } // taps on views of a kind are let through 550 ms apart
        AppDriver.tap(R.id.addToCartButton)
        val cart = { AppDriver.api(phone, "GET rocShoppingCart/getCartGoodsList") }
        assertTrue(cart(), AppDriver.idleUntil { cart().contains("\"goodsName\":\"公子小丑鱼（一对）\"") })
        assertTrue(cart(), cart().contains("\"num\":1"))
    }

    @Test
    fun signsUpForAPondActivity() {
        val phone = "13900000427"
        val main = mainAs(phone, newUser = true)
        AppDriver.tap(R.id.guide_target_fishpond)
        tapText("海水鱼")
        // The pond's "activity" module lists them, latest first; an open one is taken part in.
        tapText("活动")
        assertTrue(AppDriver.texts().toString(), shows("海水缸线下交流会", "Sign-up open", "3 joined"))
        assertTrue(AppDriver.laidOut(AppDriver.findText("海水缸线下交流会")))
        tapText("海水缸线下交流会")
        assertTrue(AppDriver.texts().toString(), shows("Fishpond activity", "一起聊聊珊瑚和小丑鱼"))
        val detail = { AppDriver.api(phone, "GET rocFishCircleActivity/qryRocFishCircleActivityVoById?id=1") }
        assertTrue(detail(), AppDriver.idleUntil { detail().contains("\"browseCount\":") })
        // The activity's own button (the pond's page below has one of that id too).
        val join = topFragment(main).requireView().findViewById<TextView>(R.id.joinButton)
        AppDriver.idleUntil(1000) { false }
        join.performClick()
        assertTrue(detail(), AppDriver.idleUntil { detail().contains("\"isSignUp\":1") })
        assertTrue(AppDriver.idleUntil { join.text == "Applied" })
        assertTrue(!join.isEnabled)
    }

    @Test
    fun commentsOnAPondActivity() {
        val phone = "13900000429"
        val main = mainAs(phone, newUser = true)
        AppDriver.tap(R.id.guide_target_fishpond)
        tapText("海水鱼")
        tapText("活动")
        tapText("海水缸线下交流会")
        assertTrue(AppDriver.texts().toString(), shows("Fishpond activity"))
        // The activity's comment button opens its comments, where a comment is written.
        AppDriver.idleUntil(1000) { false }
        topFragment(main).requireView().findViewById<android.view.View>(R.id.commentButton).performClick()
        assertTrue(AppDriver.idleUntil { topFragment(main) is com.gallavio.features.presentation.comment.CommentFragment })
        AppDriver.tap(R.id.inputButton)
        val text = "报名了 ${System.nanoTime()}"
        (AppDriver.waitFor(R.id.content) as android.widget.EditText).setText(text)
        AppDriver.tap(R.id.actionSend)
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.findText(text) != null })
        val comments = AppDriver.api(phone, "GET rocFishCircleActivityComment/qryRocFishCircleActivityCommentByActivityId?activityId=1&page=1&rows=50")
        assertTrue(comments, comments.contains(text))
    }

    @Test
    fun switchesToAnotherJoinedPond() {
        val phone = "13900000428"
        mainAs(phone, newUser = true)
        listOf(1, 3).forEach { AppDriver.api(phone, "POST rocMyFishCircle/insert", "{\"fishCircleId\":$it}") }
        AppDriver.tap(R.id.guide_target_fishpond)
        tapText("海水鱼")
        assertTrue(AppDriver.idleUntil { AppDriver.find<TextView>(R.id.name)?.text == "海水鱼" })
        // The switch button opens the ponds to pick from; another one becomes the tab's pond.
        AppDriver.tap(R.id.switchButton)
        tapText("龙鱼")
        assertTrue(AppDriver.idleUntil { AppDriver.find<TextView>(R.id.name)?.text == "龙鱼" })
        assertTrue(AppDriver.api(phone, "GET rocMyBrowseFishCircle/qryRocMyBrowseFishCircleByfishCircleId").contains("\"fishCircleId\":3"))
    }
}
