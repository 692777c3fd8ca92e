package com.gallavio.order

import android.widget.EditText
import com.gallavio.R
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.presentation.order.AddAddressFragment
import com.gallavio.features.presentation.order.AddressListFragment
import com.gallavio.features.presentation.order.ExpressDetailFragment
import com.gallavio.features.presentation.order.OrderDetailFragment
import com.gallavio.features.presentation.order.OrderSubmitFragment
import com.gallavio.features.presentation.goods.GoodsDetailFragment
import com.gallavio.features.presentation.goods.OrderAreaPicker
import com.gallavio.market.Shop
import com.gallavio.testing.AppDriver
import com.gallavio.testing.AppDriver.texts
import com.gallavio.features.domain.bean.CartGoodsInfo
import com.gallavio.features.domain.bean.SubmitCartGoodsInfo
import com.gallavio.features.domain.bean.SubmitCartOrderInfo
import com.gallavio.features.domain.bean.SubmitGoodsInfo
import com.gallavio.features.domain.bean.SubmitGoodsListInfo
import com.gallavio.features.domain.bean.SubmitOrderAddressInfo
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Check out, delivery addresses and the parcel. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    @After
    fun closeMain() = Shop.close()

    private lateinit var activity: MainActivity

    private fun market(phone: String = "13800000001"): BaseFragment {
        activity = Shop.openMarket(phone)
        Shop.waitText("水草灯 60cm")
        return Shop.screen(activity) as BaseFragment
    }

    /** Types [text] into the field [id] of the address form on screen. */
    private fun type(id: Int, text: String) =
        Shop.waitScreen(activity, AddAddressFragment::class.java).requireView().findViewById<EditText>(id).setText(text)

    /** Opens the address list the way the settings do (not for choosing). */
    private fun addressList() {
        Shop.idleUntil { Shop.screen(activity) !is AddAddressFragment }
        val screen = Shop.screen(activity) as BaseFragment
        screen.navigator.toAddressListFragment(screen, forSelect = false)
        Shop.waitScreen(activity, AddressListFragment::class.java)
    }

    /**
     * An address added with the area picker, edited, then deleted, as the address list shows: each change returns
     * to the list, which fetches the addresses again.
     */
    @Test
    fun addressAddedEditedDeleted() {
        market("13800000002")
        addressList()
        Shop.tap(R.id.toolbarButton)
        Shop.waitScreen(activity, AddAddressFragment::class.java)
        type(R.id.name, "小鱼")
        type(R.id.phoneNumber, "13912345678")
        type(R.id.address, "体育西路2号")
        assertTrue(AppDriver.laidOut(Shop.waitFor(R.id.locationLayout)))
        Shop.tap(R.id.locationLayout)
        Shop.tap(R.id.confirm)
        Shop.waitText("广东省广州市天河区")
        assertTrue(Shop.waitFor(R.id.toolbarButton).isEnabled)
        Shop.tap(R.id.toolbarButton)
        Shop.waitScreen(activity, AddressListFragment::class.java)
        Shop.waitText("小鱼")

        assertTrue(AppDriver.laidOut(Shop.waitFor(R.id.editButton)) && (Shop.waitFor(R.id.editButton) as? android.widget.ImageView)?.drawable != null)
        Shop.tap(R.id.editButton)
        Shop.waitScreen(activity, AddAddressFragment::class.java)
        type(R.id.name, "大鱼")
        Shop.tap(R.id.toolbarButton)
        Shop.waitScreen(activity, AddressListFragment::class.java)
        Shop.waitText("大鱼")

        Shop.tap(R.id.editButton)
        Shop.waitScreen(activity, AddAddressFragment::class.java)
        Shop.tap(R.id.deleteButton)
        Shop.tap(R.id.submitButton)
        assertTrue(Shop.idleUntil { Shop.lastToast() == activity.getString(R.string.text_address_deleted) })
        Shop.waitScreen(activity, AddressListFragment::class.java)
        assertTrue(Shop.idleUntil { AppDriver.findText("大鱼") == null && AppDriver.findText(activity.getString(R.string.title_empty_address)) != null })
    }

    /**
     * A paid order has no parcel until the seller ships it; then its detail shows the parcel's last record, which
     * leads to the tracking.
     */
    @Test
    fun shippedOrderParcelIsTracked() {
        val screen = market()
        val orderId = Shop.unpaidOrder(screen, goodsId = 2, skuId = 21)
        assertFalse(AppDriver.server.ship(orderId, "顺丰速运", "SF1001"))
        assertTrue(AppDriver.server.markPaid(orderId))
        screen.navigator.toOrderDetailFragment(screen, orderId)
        Shop.waitScreen(activity, OrderDetailFragment::class.java)
        Shop.waitText("牛毛毡前景草")
        assertEquals(null, AppDriver.find<android.view.View>(R.id.logisticsPanel))
        activity.onBackPressed()
        Shop.idleUntil { Shop.screen(activity) !is OrderDetailFragment }
        assertTrue(AppDriver.server.ship(orderId, "顺丰速运", "SF1001"))
        screen.navigator.toOrderDetailFragment(screen, orderId)
        Shop.waitScreen(activity, OrderDetailFragment::class.java)
        // With its parcel record the detail still shows its goods and their after-sale button.
        assertTrue(Shop.idleUntil { Shop.screen(activity)?.view.let { AppDriver.laidOut(AppDriver.textIn(it, "牛毛毡前景草")) && AppDriver.laidOut(it?.findViewById(R.id.bottomButton)) } })
        Shop.tap(R.id.logisticsPanel)
        Shop.waitScreen(activity, ExpressDetailFragment::class.java)
        Shop.waitText("顺丰速运 SF1001")
        Shop.waitText("顺丰速运 已揽收")
    }

    /** The user's orders as the server counts them. */
    private fun orders(phone: String = "13800000001") =
        Regex("\"result\":(\\d+)").find(AppDriver.api(phone, "GET rocOrder/countOrderNum"))!!.groupValues[1].toInt()

    /**
     * Goods detail "buy", the sku chosen, the order form with the default address and the freight below the free
     * threshold; submitting asks for the pay app, which is not on this device, so no order is placed.
     */
    @Test
    fun buyNowNeedsThePayApp() {
        market()
        Shop.tapText("公子小丑鱼（一对）")
        val goods = Shop.waitScreen(activity, GoodsDetailFragment::class.java)
        assertTrue(Shop.idleUntil { AppDriver.find<android.view.View>(R.id.purchaseButton)?.isEnabled == true })
        // the address choice: its buttons are seen; closed again
        assertTrue(Shop.idleUntil { goods.addresses.isNotEmpty() })
        goods.toAddressDetail()
        assertTrue(Shop.idleUntil { listOf(R.id.manageButton, R.id.selectButton, R.id.cancelButton).all { AppDriver.laidOut(AppDriver.find(it)) } })
        Shop.tap(R.id.cancelButton)
        assertTrue(Shop.idleUntil { AppDriver.find<android.view.View>(R.id.selectButton) == null })
        Shop.tap(R.id.purchaseButton)
        // The popup starts at one piece.
        assertEquals("1", Shop.waitFor(R.id.currentText).let { (it as android.widget.TextView).text.toString() })
        Shop.tap(R.id.submitButton)
        Shop.waitScreen(activity, OrderSubmitFragment::class.java)
        Shop.waitText("老渔夫")
        // The address, tapped to change it, is seen in its panel.
        assertTrue(AppDriver.laidOut(Shop.waitFor(R.id.addressPanel).findViewById(R.id.addressLayout)))
        // The pay types (WeChat, Alipay) can be seen and chosen.
        assertTrue(Shop.idleUntil { AppDriver.laidOut(Shop.screen(activity)?.view?.findViewById<android.view.ViewGroup>(R.id.payTypesPanel)?.getChildAt(1)) })
        // Under their heading (its art, above the list)
        assertTrue(Shop.waitFor(R.id.payTypesLabel).let { it.background != null && it.paddingTop > 0 })
        Shop.waitText(activity.getString(R.string.text_cash_count, com.gallavio.core.extension.getPrice(java.math.BigDecimal("10.0"))))
        val before = orders()
        Shop.tap(R.id.submitButton)
        assertEquals(activity.getString(R.string.text_not_install_wx), Shop.lastToast())
        assertEquals(before, orders())
    }

    /**
     * With WeChat on the phone, the order form's pay tap places the order and hands WeChat its pay data; until
     * it is paid, the order's detail asks for its amount.
     */
    @Test
    fun payTapHandsWeChatThePayData() {
        Shop.installWeChat()
        val screen = market()
        val goods = Shop.background { screen.remote.getNormalGoodsDetail(2) }
        screen.navigator.toOrderSubmitFragment(screen, goods, goods.skuList.single(), goodsCount = 1)
        Shop.waitScreen(activity, OrderSubmitFragment::class.java)
        Shop.waitText("老渔夫")
        Shop.tap(R.id.submitButton)
        var pay: android.content.Intent? = null
        assertTrue(Shop.idleUntil { Shop.weChatStarted()?.also { pay = it } != null })
        val order = com.google.gson.JsonParser.parseString(AppDriver.api("13800000001", "GET rocOrder/getDataGrid"))
            .asJsonObject["result"].asJsonArray[0].asJsonObject
        assertEquals("prepay-" + order["payOrderNo"].asString, pay!!.getStringExtra("_wxapi_payreq_prepayid"))
        screen.navigator.toOrderDetailFragment(screen, order["orderId"].asInt)
        Shop.waitScreen(activity, OrderDetailFragment::class.java)
        Shop.waitText(activity.getString(R.string.text_cash_count, com.gallavio.core.extension.getPrice(order["payAmount"].asBigDecimal)))
        // Leaving it unpaid asks for the pay again: the popup's pay types are shown in rows with a height.
        Shop.tap(R.id.backButton)
        assertTrue(AppDriver.texts().toString(), Shop.idleUntil {
            AppDriver.textIn(AppDriver.windows().last(), activity.getString(R.string.text_pay_type, activity.getString(R.string.text_ali_play))).let { it != null && it.height > 0 } })
    }

    /**
     * Order form rules: from the free-freight threshold up no freight is due, the chosen coupon comes off once and is then used
     * up, until the order is canceled.
     */
    @Test
    fun couponAndFreeFreight() {
        val remote = market("13800000001").remote
        val goods = listOf(SubmitGoodsInfo(1, 11, 2))
        assertEquals(0, Shop.background { remote.getOrderFreight(SubmitGoodsListInfo(1, goods)) }.freightFee.signum())
        val order = { SubmitCartOrderInfo(1, 1, "", 1, 1, listOf(SubmitCartGoodsInfo(1, 11, 2, -1))) }
        val orderId = Shop.background { remote.submitCartOrder(order()).orderId }
        assertEquals(BigDecimal("126.00"), Shop.background { remote.getOrderDetail(orderId) }.payAmount.setScale(2))
        assertTrue(Shop.background { runCatching { remote.submitCartOrder(order()) } }.isFailure)
        // Canceling gives the coupon back (the order form's test below expects it usable).
        Shop.background { remote.cancelOrder(orderId, 1, "不想买了") }
        assertTrue(Shop.background { runCatching { remote.cancelOrder(remote.submitCartOrder(order()).orderId, 1, "不想买了") } }.isSuccess)
    }

    /** Order form rules: goods not delivered to the chosen address's province are named before the order is placed. */
    @Test
    fun goodsNotDeliveredToTheAddressAreNamed() {
        val remote = market().remote
        val far = Shop.background {
            remote.addOrderAddress(SubmitOrderAddressInfo("老渔夫", "13800000001", 65, "新疆维吾尔自治区", 6501, "乌鲁木齐市",
                650102, "天山区", "人民路1号", false))
        }
        assertEquals(listOf(3), Shop.background { remote.filterNotSupportGoodsList(far.id, listOf(2, 3)) })
        assertEquals(emptyList<Int>(), Shop.background { remote.filterNotSupportGoodsList(1, listOf(2, 3)) })
    }

    /** Order form rules: in the popup naming the cart's goods not delivered to the chosen address, a goods row opens the goods. */
    @Test
    fun undeliveredGoodsRowOpensTheGoods() {
        val screen = market()
        Shop.background {
            screen.remote.addOrderAddress(SubmitOrderAddressInfo("远方渔友", "13800000001", 65, "新疆维吾尔自治区", 6501, "乌鲁木齐市",
                650102, "天山区", "人民路2号", false))
        }
        screen.navigator.toOrderSubmitFragment(screen, listOf(CartGoodsInfo(goodsId = 3, title = "水草灯 60cm", skuId = 31, num = 1)))
        Shop.waitScreen(activity, OrderSubmitFragment::class.java)
        Shop.waitText("老渔夫")
        Shop.tap(R.id.addressLayout)
        Shop.waitScreen(activity, AddressListFragment::class.java)
        Shop.tapText("远方渔友")
        Shop.waitScreen(activity, OrderSubmitFragment::class.java)
        Shop.waitText("远方渔友")
        assertTrue(Shop.idleUntil { Shop.waitFor(R.id.submitButton).isEnabled })
        Shop.tap(R.id.submitButton)
        // the popup's row of the goods, tapped
        assertTrue(Shop.idleUntil { AppDriver.textIn(AppDriver.find(R.id.goodsList), "水草灯 60cm") != null })
        AppDriver.finger(AppDriver.textIn(AppDriver.find(R.id.goodsList), "水草灯 60cm")!!)
        assertTrue(Shop.idleUntil { Shop.screen(activity) is GoodsDetailFragment })
    }

    /** The delivery area picker shared through getInstance lets its screen go once that screen is destroyed. */
    @Test
    fun areaPickerLetsItsDestroyedScreenGo() {
        val screen = java.lang.ref.WeakReference(OrderAreaPicker.getInstance(Shop.openMarket()).context)
        Shop.close()
        assertTrue(Shop.idleUntil(5_000) { System.gc(); screen.get() == null })
    }

    /** Address rules: the address can be saved only with a name, an area, a street and an 11-digit mobile number. */
    @Test
    fun addressNeedsAMobileNumber() {
        val screen = market("13800000002")
        screen.navigator.toAddAddressFragment(screen)
        Shop.waitScreen(activity, AddAddressFragment::class.java)
        type(R.id.name, "小鱼")
        type(R.id.address, "体育西路2号")
        type(R.id.phoneNumber, "13912345678")
        assertFalse(Shop.waitFor(R.id.toolbarButton).isEnabled)
        Shop.tap(R.id.locationLayout)
        Shop.tap(R.id.confirm)
        assertTrue(Shop.waitFor(R.id.toolbarButton).isEnabled)
        type(R.id.phoneNumber, "1391234567")
        assertFalse(Shop.waitFor(R.id.toolbarButton).isEnabled)
    }

    /**
     * Rules of the order form: two pieces reach the free-freight threshold and the first usable coupon (100 off 10)
     * is chosen, so the form asks 126 for 136 of goods.
     */
    @Test
    fun orderFormTakesTheCouponOff() {
        val screen = market()
        val goods = Shop.background { screen.remote.getNormalGoodsDetail(1) }
        screen.navigator.toOrderSubmitFragment(screen, goods, goods.skuList.first { it.id == 11 }, goodsCount = 2)
        Shop.waitScreen(activity, OrderSubmitFragment::class.java)
        Shop.waitText("老渔夫")
        // the goods' row is seen with its cover (a fixed size, not the picture's)
        assertTrue(AppDriver.laidOut(Shop.waitFor(R.id.cover)))
        val price = { n: String -> activity.getString(R.string.text_cash_count, com.gallavio.core.extension.getPrice(BigDecimal(n))) }
        Shop.waitText(activity.getString(R.string.label_coupon_amount, com.gallavio.core.extension.getPrice(BigDecimal("10.0"))))
        assertTrue(texts().toString(), Shop.idleUntil { (Shop.waitFor(R.id.totalPay) as android.widget.TextView).text == price("126.00") })
    }
}
