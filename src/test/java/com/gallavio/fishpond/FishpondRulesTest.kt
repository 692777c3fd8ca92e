package com.gallavio.fishpond

import android.widget.TextView
import com.gallavio.R
import com.gallavio.features.presentation.activity.ActivityFragment
import com.gallavio.testing.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the pond's jobs rest on: late sign-ups, chat applications of non-members, stock and repeats. */
@RunWith(RobolectricTestRunner::class)
class FishpondRulesTest {
    @After
    fun close() = closeMain()

    @Test
    fun aFinishedActivityTakesNoSignUps() {
        val phone = "13900000441"
        val main = mainAs(phone, newUser = true)
        // The activity page of a finished activity (as a link to it opens it) offers no sign-up.
        topFragment(main).navigator.toFragment(topFragment(main), "fishpond/activity", ActivityFragment.arguments(2))
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.texts().containsAll(listOf("冬季换水打卡", "Activity finished")) })
        val join = topFragment(main).requireView().findViewById<TextView>(R.id.joinButton)
        assertTrue(!join.isShown)
        // ... and the server refuses one sent anyway.
        assertTrue(AppDriver.api(phone, "PUT rocFishCircleActivity/updRocFishCircleActivityApplyCountById", "{\"id\":2}").contains("报名已截止"))
        assertTrue(AppDriver.api(phone, "GET rocFishCircleActivity/qryRocFishCircleActivityVoById?id=2").contains("\"isSignUp\":0"))
    }

    @Test
    fun onlyMembersApplyToThePondsChatAndOnce() {
        val phone = "13900000442"
        AppDriver.start()
        AppDriver.server.signUp(phone)
        // A user who did not join the pond may not apply, and the pond's page does not offer it.
        assertTrue(AppDriver.api(phone, "POST rocGroupChatApplyAudit/saveApply", "{\"fishCircleId\":1}").contains("请先加入鱼塘"))
        assertTrue(AppDriver.api(phone, "GET rocFishCircle/qryFishCircleById?id=1").contains("\"hasIntoGroupApply\":0"))
        // A pond without a group chat offers none to its members.
        AppDriver.api(phone, "POST rocMyFishCircle/insert", "{\"fishCircleId\":4}")
        assertTrue(AppDriver.api(phone, "GET rocFishCircle/qryFishCircleById?id=4").contains("\"hasIntoGroupApply\":0"))
    }

    @Test
    fun choosingMoreThanTheStockAddsNothing() {
        val phone = "13900000443"
        AppDriver.start()
        AppDriver.server.signUp(phone)
        // Sku 31 has 3 in stock; a batch asking 2 + 2 of it is refused whole, the other line included.
        val answer = AppDriver.api(phone, "POST rocShoppingCart/addCartBatch", """{"shoppingCartList":[
            {"goodsId":1,"activityId":-1,"skuId":11,"num":1},{"goodsId":3,"activityId":-1,"skuId":31,"num":2},
            {"goodsId":3,"activityId":-1,"skuId":31,"num":2}]}""")
        assertTrue(answer, answer.contains("库存不足"))
        assertTrue(AppDriver.api(phone, "GET rocShoppingCart/getCartGoodsList").contains("\"shopList\":[]"))
        // The offline goods of the pond is not offered to choose.
        assertTrue(!AppDriver.api(phone, "GET rocFishGoods/qryRocFishGoodsByFishId?fishId=1").contains("二氧化碳钢瓶"))
    }

    @Test
    fun anAnnouncementIsSupportedOncePerUser() {
        val phone = "13900000444"
        AppDriver.start()
        AppDriver.server.signUp(phone)
        // The support counts once; a second one is refused and changes nothing.
        val likes = { Regex("\"likeCount\":(\\d+)").find(AppDriver.api(phone, "GET rocFishCircleNotice/qryRocFishCircleNotById?id=1"))!!.groupValues[1].toInt() }
        val before = likes()
        assertTrue(AppDriver.api(phone, "PUT rocFishCircleNotice/updFishCircleNoticeVoLikeCountById", "{\"id\":1}").contains("\"code\":200"))
        assertTrue(AppDriver.api(phone, "PUT rocFishCircleNotice/updFishCircleNoticeVoLikeCountById", "{\"id\":1}").contains("已支持过"))
        assertTrue(likes() == before + 1)
    }
}
