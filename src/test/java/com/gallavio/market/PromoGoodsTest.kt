package com.gallavio.market

import android.content.Intent
import android.view.View
import com.gallavio.R
import com.gallavio.features.presentation.task.TaskActivity
import com.gallavio.fishpond.splashAs
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** Promotions of the market: credit goods, lottery and haggle. */
@RunWith(RobolectricTestRunner::class)
class PromoGoodsTest {
    private fun credits(phone: String) =
        Regex("\"integralSum\":(\\d+)").find(AppDriver.api(phone, "GET rocMyTask/queryTaskAll"))!!.groupValues[1].toInt()

    /**
     * The top-most view under ([x], [y]) of [root]'s coordinates that a person sees or that takes the tap (a clickable
     * view, one with a background, or a leaf; an empty clear container is looked through), or null.
     */
    private fun topAt(root: View, x: Float, y: Float): View? {
        val group = root as? android.view.ViewGroup
        val under = (group?.childCount ?: 0).let { n -> (n - 1 downTo 0).map { group!!.getChildAt(it) } }.filter {
            it.isShown && x + group!!.scrollX - it.left - it.translationX in 0f..it.width.toFloat() &&
                y + group.scrollY - it.top - it.translationY in 0f..it.height.toFloat()
        }.firstNotNullOfOrNull { topAt(it, x + group!!.scrollX - it.left - it.translationX, y + group.scrollY - it.top - it.translationY) }
        return under ?: root.takeIf { group == null || it.isClickable || it.background != null }
    }

    /** A finger's tap at the centre of [v], sent through its window's root; whether [v] was the top-most view there. */
    private fun touch(v: View): Boolean {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val top = topAt(v.rootView, x, y)
        AppDriver.finger(v)
        Shop.idleUntil(300) { false }
        return top === v
    }

    /** A new user with an address and the credits of today's sign-in, in the task center. */
    private fun taskCenter(phone: String): TaskActivity {
        val splash = splashAs(phone, newUser = true)
        AppDriver.api(phone, "POST rocSignInRecord/signIn", "{}")
        AppDriver.api(phone, "POST rocCustomerAddr/saveRocCustomerAddr", """{"customerName":"渔友","customerMobile":"$phone",
            "provinceId":44,"provinceName":"广东省","cityId":4401,"cityName":"广州市","districtId":440106,"districtName":"天河区","addr":"天河路2号"}""")
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(TaskActivity::class.java, Intent(splash, TaskActivity::class.java)).setup().get()
    }

    /** The task center's credit goods, redeemed with credits: the order goes to be delivered. */
    @Test
    fun redeemsCreditGoodsInTaskCenter() {
        val phone = "13900000471"
        val activity = taskCenter(phone)
        assertEquals(5, credits(phone))
        Shop.tapText("稻谷兑换：鱼食 100g")
        assertTrue(Shop.idleUntil { AppDriver.find<View>(R.id.redeemButton)?.isEnabled == true })
        Shop.tap(R.id.redeemButton)
        assertTrue("SKUs and submit seen in the popup", listOf(R.id.categories, R.id.submitButton).all { AppDriver.laidOut(Shop.waitFor(it)) })
        // the popup's button, then the order's
        Shop.tap(R.id.submitButton)
        assertTrue(Shop.idleUntil { Shop.screen(activity) is com.gallavio.features.presentation.order.OrderSubmitFragment })
        Shop.idleUntil(1000) { false }
        Shop.tap(R.id.submitButton)
        assertTrue(Shop.idleUntil { Shop.screen(activity) is com.gallavio.features.presentation.order.OrderSubmitSuccessFragment })
        assertEquals(0, credits(phone))
        assertTrue(AppDriver.api(phone, "GET rocOrder/getDataGrid?page=1&rows=10").contains("\"orderType\":3"))
    }

    /** The newbie zone gives a user who never ordered the newbie coupon, and shows and the beginners' video types. */
    @Test
    fun newbieZoneGivesCouponAndShowsVideos() {
        val phone = "13900000472"
        val activity = taskCenter(phone)
        val from = Shop.screen(activity) as com.gallavio.core.platform.BaseFragment
        from.navigator.toNewbieBenefitsFragment(from)
        assertTrue(AppDriver.texts().toString(), Shop.idleUntil { AppDriver.texts().any { it.startsWith("新人专享券 expires in 71") } })
        // a goods row (tapped to open the goods) shows its price
        assertTrue(Shop.idleUntil { AppDriver.laidOut(AppDriver.find<android.view.ViewGroup>(R.id.goodsList)?.getChildAt(0)?.findViewById(R.id.salePrice)) })
        // and the more button (tapped for all the newbie goods) is seen
        assertTrue(AppDriver.laidOut(AppDriver.find(R.id.moreButton)))
        // shifted up by the code, it covers none of the goods
        val more = android.graphics.Rect().also { AppDriver.find<View>(R.id.moreButton)!!.getGlobalVisibleRect(it) }
        val goods = AppDriver.find<android.view.ViewGroup>(R.id.goodsList)!!
        assertTrue((0 until goods.childCount).none { android.graphics.Rect().apply { goods.getChildAt(it).getGlobalVisibleRect(this) }.intersect(more) })
        // the video types, the first one's videos listed below
        assertTrue(Shop.idleUntil { AppDriver.find<androidx.recyclerview.widget.RecyclerView>(R.id.raiderTypes)?.adapter?.itemCount == 2 })
        assertTrue(AppDriver.findText("开缸入门") != null)
        assertTrue(Shop.idleUntil {
            AppDriver.find<View>(R.id.raiderList)?.let { AppDriver.views(it) }.orEmpty()
                .any { it is androidx.recyclerview.widget.RecyclerView && it.adapter?.itemCount == 2 }
        })
        assertTrue(AppDriver.api(phone, "GET rocCoupon/qryMyCouponPage?page=1&rows=20").contains("新人专享券"))
        // one coupon only, however often the zone is visited
        AppDriver.api(phone, "GET rocCoupon/qryNewUserCouponPage")
        assertEquals(1, Regex("新人专享券").findAll(AppDriver.api(phone, "GET rocCoupon/qryMyCouponPage?page=1&rows=20")).count())
    }

    /** A bet in the credit lottery; the full pool draws it, and the winner orders the prize for free. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun betsInLotteryWinsAndOrdersPrize() {
        val phone = "13900000473"
        val activity = taskCenter(phone)
        val from = Shop.screen(activity) as com.gallavio.core.platform.BaseFragment
        from.navigator.toLotteryDetailFragment(from)
        assertTrue(AppDriver.laidOut(Shop.waitText("水草灯 60cm")))
        Shop.tapText("水草灯 60cm")
        assertTrue(Shop.idleUntil { AppDriver.find<View>(R.id.redeemButton)?.isEnabled == true })
        assertTrue("a tap on the redeem button lands on it", touch(AppDriver.find(R.id.redeemButton)!!))
        val bets = Shop.waitFor(R.id.betCount) as com.gallavio.core.ui.widget.NumberView
        bets.findViewById<View>(R.id.addButton).performClick()
        Shop.tapText("Place bet")
        assertTrue(Shop.idleUntil { credits(phone) == 0 })
        Shop.waitText("Bet placed")
        Shop.tapText("OK")
        assertTrue(Shop.idleUntil { AppDriver.findText("Bet placed") == null && AppDriver.findText("Place bet") == null })
        // another user's bet fills the pool: a tie of one bet each, the earlier better wins
        AppDriver.signUp("13900000474")
        AppDriver.api("13900000474", "POST rocSignInRecord/signIn", "{}")
        assertTrue(AppDriver.api("13900000474", "POST rocLotteryDrawUserRecord/savedLotteryDrawUser",
            "{\"lotteryDrawId\":1,\"goodsId\":3,\"skuId\":31,\"partakeNumber\":1}").contains("\"result\":1"))
        from.navigator.toLotteryDetailFragment(Shop.screen(activity)!!)
        Shop.idleUntil { AppDriver.find<androidx.viewpager.widget.ViewPager>(R.id.lotteryPages) != null }
        AppDriver.find<androidx.viewpager.widget.ViewPager>(R.id.lotteryPages)!!.currentItem = 1
        Shop.tapText("Claim prize")
        assertTrue(Shop.idleUntil { Shop.screen(activity) is com.gallavio.features.presentation.order.OrderSubmitFragment })
        Shop.idleUntil(1000) { false }
        Shop.tap(R.id.submitButton)
        assertTrue(Shop.idleUntil { Shop.screen(activity) is com.gallavio.features.presentation.order.OrderSubmitSuccessFragment })
        assertTrue(AppDriver.api(phone, "GET rocLotteryDrawUserRecord/queryRecordList?page=1&rows=10").contains("\"status\":2"))
        // the prize is ordered once only
        assertTrue(AppDriver.api(phone, "POST rocOrder/saveOrderLottery", "{\"goodsId\":3,\"lotteryId\":1,\"addrId\":1}").contains("奖品不可领取"))
    }

    /** A haggle started from the haggle list; two friends cut on the shared page, and the goods is ordered for free. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun haggleCutByFriendsIsOrderedFree() {
        val phone = "13900000481"
        val activity = taskCenter(phone)
        AppDriver.server.signUp("13900004811")
        AppDriver.server.signUp("13900004812")
        val from = Shop.screen(activity) as com.gallavio.core.platform.BaseFragment
        assertTrue(Shop.idleUntil { !from.isVisitor() })
        from.navigator.toHaggleGoodsListFragment(from)
        // the goods row's action is laid out and seen whole
        assertTrue(AppDriver.laidOut(Shop.waitText("Invite 2, get it free")))
        Shop.tapText("Invite 2, get it free")
        val detail = com.gallavio.market.Shop.waitScreen(activity, com.gallavio.features.presentation.haggle.HaggleDetailFragment::class.java)
        val id = Regex("\"bargainRecordId\":(\\d+)").find(AppDriver.api(phone, "GET rocBargainRecord/queryBargainGoodsList"))!!.groupValues[1].toInt()
        assertTrue(AppDriver.server.cut(id, "13900004811"))
        assertTrue("a friend cuts once", !AppDriver.server.cut(id, "13900004811"))
        assertTrue(AppDriver.server.cut(id, "13900004812"))
        detail.reload()
        assertTrue(AppDriver.laidOut(Shop.waitText("Claim for free")))
        Shop.tapText("Claim for free")
        assertTrue(Shop.idleUntil { AppDriver.find<View>(R.id.submitButton)?.isEnabled == true })
        // Submit seen whole on the popup's panel, which is drawn (opaque) over the scrim
        val submit = AppDriver.find<View>(R.id.submitButton)!!
        val panel = generateSequence(submit) { it.parent as? View }.first { it.parent is com.gallavio.core.ui.draglayout.SmartDragLayout }
        val seen = { v: View -> android.graphics.Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue(Shop.idleUntil { AppDriver.laidOut(submit) && seen(panel).contains(seen(submit)) && seen(submit).height() == submit.height })
        assertEquals(255, (panel.background as? android.graphics.drawable.ColorDrawable)?.alpha)
        assertTrue("a tap on Submit lands on it", touch(submit))
        assertTrue(Shop.idleUntil { Shop.screen(activity) is com.gallavio.features.presentation.order.OrderSubmitSuccessFragment })
        // the order-placed page takes its own taps: a finger's tap on its empty middle reaches no view of the haggle page under it
        var under = false
        AppDriver.views(detail.requireView()).forEach { it.setOnTouchListener { _, _ -> under = true; false } }
        AppDriver.finger(Shop.screen(activity)!!.requireView())
        Shop.idleUntil(300) { false }
        assertTrue("the haggle page under it was touched", !under && Shop.screen(activity) is com.gallavio.features.presentation.order.OrderSubmitSuccessFragment)
        assertTrue(AppDriver.api(phone, "GET rocBargainRecord/queryBargainDetail?bargainRecordId=$id").contains("\"receiveStatus\":4"))
        // ordered once only
        assertTrue(AppDriver.api(phone, "POST rocOrder/saveOrderBargain", "{\"goodsId\":2,\"addrId\":1,\"bargainRecordId\":$id}").contains("不可领取"))
    }

    /** A haggle goods opened from the haggle list shows its name and haggle price; a tap on Take away free starts its haggle. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun haggleGoodsPageShowsGoodsAndStartsHaggle() {
        val phone = "13900000482"
        val activity = taskCenter(phone)
        val from = Shop.screen(activity) as com.gallavio.core.platform.BaseFragment
        assertTrue(Shop.idleUntil { !from.isVisitor() })
        from.navigator.toHaggleGoodsListFragment(from)
        Shop.tapText("牛毛毡前景草")
        val page = Shop.waitScreen(activity, com.gallavio.features.presentation.goods.GoodsDetailFragment::class.java).requireView()
        assertTrue(Shop.idleUntil { page.findViewById<android.widget.TextView>(R.id.title).text.toString() == "牛毛毡前景草" })
        assertEquals("¥15.5", page.findViewById<android.widget.TextView>(R.id.salePrice).text.toString())
        // one price, no range: no "From" beside it
        assertTrue(AppDriver.textIn(page, activity.getString(R.string.text_price_from)) == null)
        assertTrue(Shop.idleUntil { page.findViewById<View>(R.id.redeemButton).isEnabled })
        assertTrue("a tap on Take away free lands on it", touch(page.findViewById(R.id.redeemButton)))
        assertTrue(Shop.idleUntil { AppDriver.api(phone, "GET rocBargainRecord/queryBargainGoodsList").contains("\"bargainStatus\":1") })
    }

    /** The haggle list's rule opens in its popup, whose message scrolls in 280dp; the page under it keeps its size. */
    @Test
    fun haggleRuleShowsInItsPopup() {
        val activity = taskCenter("13900000483")
        val from = Shop.screen(activity) as com.gallavio.core.platform.BaseFragment
        assertTrue(Shop.idleUntil { !from.isVisitor() })
        from.navigator.toHaggleGoodsListFragment(from)
        val page = Shop.waitScreen(activity, com.gallavio.features.presentation.haggle.HaggleGoodsListFragment::class.java).requireView()
        val content = page.findViewById<View>(R.id.contentLayout)
        // the rule button answers once the config (its colour and rule) is loaded
        assertTrue(Shop.idleUntil { (content.background as? android.graphics.drawable.ColorDrawable)?.color == 0xffff7400.toInt() })
        page.findViewById<View>(R.id.toolbarButton).performClick()
        val message = Shop.waitText("邀请好友砍价，人数达到即可免费领取。")
        assertTrue(Shop.idleUntil { message.height == com.gallavio.core.extension.getDp(280) })
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, content.layoutParams.height)
    }

    /** The credit goods' rule: without the credits a goods needs it cannot be redeemed, and the server orders nothing. */
    @Test
    fun creditGoodsNeedEnoughCredits() {
        val phone = "13900000475"
        taskCenter(phone)
        // the sign-in's 5 credits spent on one redeemed goods: none left
        val address = Regex("\"id\":(\\d+)").find(AppDriver.api(phone, "GET rocCustomerAddr/qryRocCustomerAddrByUserId"))!!.groupValues[1]
        val redeem = "{\"goodsId\":5,\"skuId\":51,\"skuNumber\":1,\"addrId\":$address}"
        assertTrue(AppDriver.api(phone, "POST rocOrder/insert", redeem).contains("orderId"))
        assertEquals(0, credits(phone))
        Shop.tapText("稻谷兑换：鱼食 100g")
        Shop.waitText("Not enough credits")
        assertTrue(AppDriver.find<View>(R.id.redeemButton)?.isEnabled == false)
        assertTrue(AppDriver.api(phone, "POST rocOrder/insert", redeem).contains("稻谷不足"))
        assertEquals(1, Regex("稻谷兑换").findAll(AppDriver.api(phone, "GET rocOrder/getDataGrid?page=1&rows=10")).count())
    }
}
