package com.gallavio.market

import android.widget.EditText
import com.gallavio.R
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.presentation.goodslist.GoodsListFragment
import com.gallavio.features.presentation.market.search.MarketSearchFragment
import com.gallavio.features.presentation.market.spike.SpikeGoodsPagesFragment
import com.gallavio.features.presentation.goods.GoodsDetailFragment
import com.gallavio.features.presentation.order.OrderSubmitFragment
import com.gallavio.features.presentation.market.reservation.ReservationPanicBuyingFragment
import com.gallavio.features.domain.bean.SubmitGroupOrderInfo
import com.gallavio.features.domain.bean.GoodsGroupInfo
import com.gallavio.features.domain.bean.OrderStatus
import com.gallavio.features.presentation.order.OrderGroupFragment
import com.gallavio.features.domain.bean.SubmitSpikeOrderInfo
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.gallavio.testing.AppDriver
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The market's goods lists, search and promotions. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    @After
    fun closeMain() = Shop.close()

    /** Waits until the order form on screen asks [amount] in all. */
    private fun formTotal(activity: android.app.Activity, amount: String) = assertTrue(AppDriver.texts().toString(), Shop.idleUntil {
        (Shop.waitFor(R.id.totalPay) as android.widget.TextView).text == activity.getString(R.string.text_cash_count, com.gallavio.core.extension.getPrice(BigDecimal(amount)))
    })

    /** The market's search bar, a text searched, its goods shown; the text kept in the history. */
    @Test
    fun searchFindsGoods() {
        val activity = Shop.openMarket()
        Shop.tap(R.id.searchBox)
        Shop.waitScreen(activity, MarketSearchFragment::class.java)
        AppDriver.find<EditText>(R.id.searchBox)!!.setText("前景草")
        Shop.tap(R.id.searchButton)
        Shop.waitText("牛毛毡前景草")
        Shop.tap(R.id.clearButton)
        Shop.waitText("前景草")
        Shop.tapText("前景草")
        Shop.waitText("牛毛毡前景草")
    }

    /** A category of the market tab lists its goods; the group-buy list its group goods. */
    @Test
    fun categoryAndGroupGoodsLists() {
        val activity = Shop.openMarket()
        Shop.tapText("水草")
        Shop.waitScreen(activity, GoodsListFragment::class.java)
        Shop.waitText("牛毛毡前景草")
        activity.onBackPressed()
        Shop.waitText("水草灯 60cm")
        val market = Shop.screen(activity) as BaseFragment
        market.navigator.toGroupGoodsListFragment(market)
        Shop.waitScreen(activity, GoodsListFragment::class.java)
        Shop.waitText(activity.getString(R.string.title_group_goods))
        var tile: android.view.View = Shop.waitText("公子小丑鱼（一对）")
        while (tile.parent !is androidx.recyclerview.widget.RecyclerView) tile = tile.parent as android.view.View
        // the group goods tile is seen whole in its list
        assertTrue("${tile.top}..${tile.bottom} of ${(tile.parent as android.view.View).height}", tile.top >= 0 && tile.bottom <= (tile.parent as android.view.View).height)
    }

    /**
     * The market's flash sale: its session's goods, snapped up from the goods detail; the order form asks the
     * flash-sale price (9.90 and the freight of 10), and then the pay app, which is not on this device.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun flashSaleGoodsSnappedUp() {
        val activity = Shop.openMarket()
        val market = Shop.screen(activity) as BaseFragment
        market.navigator.toSpikeGoodsListFragment(market)
        Shop.waitScreen(activity, SpikeGoodsPagesFragment::class.java)
        var row: android.view.View = Shop.waitText("牛毛毡前景草")
        // a session tab (tapped to switch sessions) is seen with its time under its title
        val tab = AppDriver.views(Shop.waitFor(R.id.spikeTabs)).first { it is com.gallavio.core.ui.widget.SmartPagerContainerView }
        assertTrue(AppDriver.laidOut((tab as android.view.ViewGroup).getChildAt(1)))
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
        // the goods row is seen whole in its list
        assertTrue("${row.top}..${row.bottom} of ${(row.parent as android.view.View).height}", row.top >= 0 && row.bottom <= (row.parent as android.view.View).height)
        Shop.tapText("牛毛毡前景草")
        Shop.waitScreen(activity, GoodsDetailFragment::class.java)
        assertTrue(Shop.idleUntil { AppDriver.find<android.view.View>(R.id.purchaseButton)?.isEnabled == true })
        // the session's countdown reads as days and a clock (it ends in hours): its fields with their day word and colons, seen whole
        val panel = Shop.waitFor(R.id.spikeRestDay).parent as android.view.ViewGroup
        val countdown = { (panel.indexOfChild(AppDriver.find(R.id.spikeRestDay)) until panel.childCount).joinToString("") { (panel.getChildAt(it) as android.widget.TextView).text } }
        assertTrue(countdown(), Shop.idleUntil { Regex("00" + activity.getString(R.string.label_countdown_days) + "([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d").matches(countdown()) })
        assertTrue(AppDriver.laidOut(AppDriver.find(R.id.spikeRestSeconds)))
        assertTrue(listOf(R.id.putCartButton, R.id.purchaseButton).all { AppDriver.laidOut(AppDriver.find(it)) })
        // the spike goods share the bottom bar: a touch at each one's centre lands on it
        assertTrue(listOf(R.id.assistant, R.id.shoppingCart, R.id.putCartButton, R.id.purchaseButton).all(Shop::touchLands))
        Shop.tap(R.id.purchaseButton)
        Shop.tap(R.id.submitButton)
        Shop.waitScreen(activity, OrderSubmitFragment::class.java)
        Shop.waitText("老渔夫")
        formTotal(activity, "19.90")
        Shop.tap(R.id.submitButton)
        assertEquals(activity.getString(R.string.text_not_install_wx), Shop.lastToast())
    }

    /** Flash-sale rules: a flash-sale order is priced at the session's price (plus freight below the threshold) and takes its stock. */
    @Test
    fun flashSaleOrderAtTheSessionPrice() {
        val activity = Shop.openMarket()
        val remote = (Shop.screen(activity) as BaseFragment).remote
        val left = { Shop.background { remote.getSpikeGoodsList(1, 1, 20) }.first { it.goodsId == 2 }.stockTotal }
        val before = left()
        val orderId = Shop.background { remote.submitSpikeOrder(SubmitSpikeOrderInfo(2, 21, 2, 1, -1, 1, 1)).orderId }
        assertEquals(BigDecimal("29.80"), Shop.background { remote.getOrderDetail(orderId) }.payAmount.setScale(2))
        assertEquals(before - 2, left())
    }

    /** An activity in its reservation time: the user reserves its cycle, and the screen then says so. */
    @Test
    fun reservationMade() {
        val activity = Shop.openMarket("13800000002")
        val market = Shop.screen(activity) as BaseFragment
        market.navigator.toReservationPanicBuyingFragment(market, 1)
        Shop.waitScreen(activity, ReservationPanicBuyingFragment::class.java)
        Shop.waitText("公子小丑鱼（一对）")
        Shop.waitText(activity.getString(R.string.action_reservation_immediately))
        assertTrue(listOf(R.id.title, R.id.jumpButton, R.id.shareButton, R.id.bottomButton).all { AppDriver.laidOut(AppDriver.find(it)) })
        Shop.tap(R.id.bottomButton)
        Shop.waitText(activity.getString(R.string.text_reservation_success))
    }

    /**
     * Once buying has started, a user who reserved goes on to the goods (its issue and price), buys at the
     * activity's price (5 and the freight of 10) and pays with WeChat; the server refuses one who did not reserve.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun panicBuyingOnlyForReservedUsers() {
        Shop.installWeChat()
        val activity = Shop.openMarket()
        val market = Shop.screen(activity) as BaseFragment
        market.navigator.toReservationPanicBuyingFragment(market, 2)
        Shop.waitScreen(activity, ReservationPanicBuyingFragment::class.java)
        Shop.waitText(activity.getString(R.string.action_snap_up_now))
        Shop.tap(R.id.bottomButton)
        Shop.waitScreen(activity, GoodsDetailFragment::class.java)
        Shop.waitText(activity.getString(R.string.text_issue_count, 3))
        // the reservation line names the weekday and time the cycle's buying starts (Friday 10:00 in the seed)
        assertEquals(activity.getString(R.string.text_reservation_hint, activity.resources.getStringArray(R.array.weekdays)[4], "10:00"),
            (Shop.waitFor(R.id.hint) as android.widget.TextView).text.toString())
        assertTrue(Shop.idleUntil { AppDriver.find<android.view.View>(R.id.purchaseButton)?.isEnabled == true })
        assertTrue(AppDriver.laidOut(AppDriver.find(R.id.purchaseButton)))
        // the reservation line is seen above the bottom bar, whose buttons a touch at their centre reaches
        val top = { id: Int -> IntArray(2).also { Shop.waitFor(id).getLocationInWindow(it) }[1] }
        assertTrue(top(R.id.hint) + Shop.waitFor(R.id.hint).height <= top(R.id.bottomLayout))
        assertTrue(listOf(R.id.assistant, R.id.shoppingCart, R.id.purchaseButton).all(Shop::touchLands))
        Shop.tap(R.id.purchaseButton)
        Shop.waitScreen(activity, OrderSubmitFragment::class.java)
        formTotal(activity, "15.00")
        Shop.tap(R.id.submitButton)
        assertTrue(Shop.idleUntil { Shop.weChatStarted() != null })
        val refused = AppDriver.api("13800000002", "POST rocOrder/saveOrderReservationActivity",
            """{"goodsId":2,"skuId":21,"skuNumber":1,"addrId":1,"promotionActivityId":2,"payType":1}""")
        assertTrue(refused, refused.contains("未预约本期活动"))
    }

    /** A finger's [actions] at the centre of [v], sent through its window's root as a person's touch lands. */
    private fun touch(v: android.view.View, vararg actions: Int) {
        actions.forEach {
            AppDriver.finger(v, listOf(it))
            Shop.idleUntil(200) { false }
        }
    }

    /**
     * The group-buy list's goods; on its detail, buy alone at the goods' price (68) and start a group, side by side
     * with their words; "start a group" touched, the order form at the group price (58 and the freight of 10), which asks
     * for the pay app.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun groupStartedFromTheGroupList() {
        val activity = Shop.openMarket()
        val market = Shop.screen(activity) as BaseFragment
        market.navigator.toGroupGoodsListFragment(market)
        Shop.tapText("公子小丑鱼（一对）")
        Shop.waitScreen(activity, GoodsDetailFragment::class.java)
        assertTrue(Shop.idleUntil { AppDriver.find<android.view.View>(R.id.groupBuyButton)?.isEnabled == true })
        val single = Shop.waitFor(R.id.singleBuyButton)
        val group = Shop.waitFor(R.id.groupBuyButton)
        assertEquals(activity.getString(R.string.text_cash_count, com.gallavio.core.extension.getPrice(BigDecimal("68"))),
            AppDriver.find<android.widget.TextView>(R.id.singleBuyPrice)!!.text.toString())
        assertTrue(AppDriver.laidOut(AppDriver.textIn(single, activity.getString(R.string.action_buy_alone))))
        assertTrue(AppDriver.laidOut(AppDriver.textIn(group, activity.getString(R.string.action_start_group))))
        // a finger pressing buy alone lands on it (then slides off); one tapping start a group starts it
        touch(single, android.view.MotionEvent.ACTION_DOWN)
        assertTrue("buy alone pressed", single.isPressed)
        touch(single, android.view.MotionEvent.ACTION_CANCEL)
        touch(group, android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)
        Shop.tap(R.id.submitButton)
        Shop.waitScreen(activity, OrderSubmitFragment::class.java)
        Shop.waitText("老渔夫")
        formTotal(activity, "68.00")
        Shop.tap(R.id.submitButton)
        assertEquals(activity.getString(R.string.text_not_install_wx), Shop.lastToast())
    }

    /**
     * Group-buy rules: a started group, once paid, waits for its members (the group screen shows it; inviting by WeChat finds no
     * WeChat on this device); a friend who joins fills it, and the leader's order goes on to delivery.
     */
    @Test
    fun groupFormsWhenAFriendJoins() {
        val activity = Shop.openMarket()
        val screen = Shop.screen(activity) as BaseFragment
        val remote = screen.remote
        val orderId = Shop.background { remote.submitGroupOrder(SubmitGroupOrderInfo(1, 11, 1, 1, 2, -1, 1)).orderId }
        assertTrue(AppDriver.server.markPaid(orderId))
        val group = Shop.background { remote.getOrderDetail(orderId) }.run {
            assertEquals(OrderStatus.ToFormGroup, status)
            assertEquals(BigDecimal("68.00"), payAmount.setScale(2))
            assertEquals(1, group.restMemberCount)
            group.id
        }
        screen.navigator.toOrderGroupFragment(screen, orderId)
        Shop.waitScreen(activity, OrderGroupFragment::class.java)
        Shop.waitText("公子小丑鱼（一对）")
        // the raiders button (its word in its background art) opens the raiders popup
        assertTrue(AppDriver.laidOut(Shop.waitFor(R.id.raidersButton)) && Shop.waitFor(R.id.raidersButton).background != null)
        Shop.tap(R.id.raidersButton)
        Shop.waitText(activity.getString(R.string.title_raiders_for_group))
        Shop.tapText(activity.getString(R.string.action_known))
        assertTrue(AppDriver.laidOut(Shop.waitFor(R.id.inviteJoinButton)))
        Shop.tap(R.id.inviteJoinButton)
        Shop.tapText(activity.getString(R.string.text_share_to_weichat))
        assertTrue(Shop.idleUntil { Shop.lastToast() == activity.getString(R.string.text_not_install_wx) })

        val friend = "13800000003"
        val address = Regex("\"id\":(\\d+)").find(AppDriver.api(friend, "POST rocCustomerAddr/saveRocCustomerAddr",
            """{"customerName":"阿三","customerMobile":"13800000003","provinceId":31,"provinceName":"上海市","cityId":3101,"cityName":"上海市","districtId":310104,"districtName":"徐汇区","addr":"漕溪路1号"}"""))!!.groupValues[1]
        val joined = AppDriver.api(friend, "POST rocOrder/saveOrderGroupBuy",
            """{"goodsId":1,"skuId":11,"skuNumber":1,"addrId":$address,"groupBuyType":1,"groupBuyId":$group,"payType":1}""")
        assertTrue(joined, joined.contains("orderId"))
        Shop.background { remote.getOrderDetail(orderId) }.run {
            assertEquals(OrderStatus.ToBeDelivered, status)
            assertEquals(GoodsGroupInfo.GOODS_GROUP_STATUS_SUCCESS, this.group.status)
        }
    }

    /** The purchase popup offers the goods' sizes; the second one picked is what the order holds. */
    @Test
    fun purchasePopupPicksTheSecondSku() {
        Shop.installWeChat()
        val activity = Shop.openMarket()
        Shop.tapText("公子小丑鱼（一对）")
        Shop.waitScreen(activity, GoodsDetailFragment::class.java)
        assertTrue(Shop.idleUntil { AppDriver.find<android.view.View>(R.id.purchaseButton)?.isEnabled == true })
        assertTrue(AppDriver.laidOut(AppDriver.find(R.id.purchaseButton)))
        Shop.tap(R.id.purchaseButton)
        // the size to pick is seen whole
        assertTrue(Shop.idleUntil { AppDriver.laidOut(AppDriver.findText("5-6cm")) })
        Shop.tapText("5-6cm")
        assertTrue("SKUs, count and submit seen in the popup", listOf(R.id.categories, R.id.selectedCount, R.id.submitButton).all { AppDriver.laidOut(AppDriver.find(it)) })
        Shop.tap(R.id.submitButton)
        Shop.waitScreen(activity, OrderSubmitFragment::class.java)
        formTotal(activity, "98.00")
        Shop.tap(R.id.submitButton)
        assertTrue(Shop.idleUntil { Shop.weChatStarted() != null })
        val orders = AppDriver.api("13800000001", "GET rocOrder/getDataGrid")
        assertTrue(orders, orders.contains("\"skuId\":12,"))
    }

    /** The newbie goods list, and a coupon's goods list under the coupon's banner (amount). */
    @Test
    fun newbieAndCouponGoodsLists() {
        val activity = Shop.openMarket()
        val market = Shop.screen(activity) as BaseFragment
        market.navigator.toNewbieGoodsListFragment(market)
        Shop.waitScreen(activity, GoodsListFragment::class.java)
        Shop.waitText(activity.getString(R.string.title_newbie_benefits_goods))
        Shop.waitText("牛毛毡前景草")
        assertEquals(null, AppDriver.findText("公子小丑鱼（一对）"))
        activity.onBackPressed()
        Shop.waitText("水草灯 60cm")
        market.navigator.toCouponGoodsListFragment(market, 1, 1)
        Shop.waitScreen(activity, GoodsListFragment::class.java)
        Shop.waitText(com.gallavio.core.extension.getPrice(BigDecimal("10.0")))
        Shop.waitText("公子小丑鱼（一对）")
    }

    /** Flash-sale rules: the sessions come soonest first; one not started yet says so, and its goods cannot be ordered yet. */
    @Test
    fun flashSaleNotStartedYet() {
        val activity = Shop.openMarket()
        val remote = (Shop.screen(activity) as BaseFragment).remote
        val sessions = Shop.background { remote.getSpikeActivityList() }
        assertEquals(listOf(1, 2), sessions.map { it.id })
        assertEquals(listOf(true, false), sessions.map { it.inProgress })
        assertTrue(Shop.background { runCatching { remote.submitSpikeOrder(SubmitSpikeOrderInfo(3, 31, 1, 1, -1, 2, 1)) } }.isFailure)
    }

    /** Search rules: a search that finds nothing says so and recommends the best sellers instead. */
    @Test
    fun searchFindingNothingRecommends() {
        val activity = Shop.openMarket()
        Shop.tap(R.id.searchBox)
        Shop.waitScreen(activity, MarketSearchFragment::class.java)
        AppDriver.find<EditText>(R.id.searchBox)!!.setText("珊瑚")
        Shop.tap(R.id.searchButton)
        Shop.waitText(activity.getString(R.string.text_empty_search_goods))
        Shop.waitText("牛毛毡前景草")
    }
}
