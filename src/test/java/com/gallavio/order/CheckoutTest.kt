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
import com.gallavio.market.Shop
import com.gallavio.testing.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Check out, delivery addresses and the parcel (jobs H6, H7, H10). */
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

    /** H7: an address added with the area picker, edited, then deleted, as the address list shows. */
    @Test
    fun addressAddedEditedDeleted() {
        val screen = market("13800000002")
        screen.navigator.toAddressListFragment(screen, forSelect = false)
        Shop.waitScreen(activity, AddressListFragment::class.java)
        Shop.tap(R.id.toolbarButton)
        Shop.waitScreen(activity, AddAddressFragment::class.java)
        type(R.id.name, "小鱼")
        type(R.id.phoneNumber, "13912345678")
        type(R.id.address, "体育西路2号")
        Shop.tap(R.id.locationLayout)
        Shop.tap(R.id.confirm)
        Shop.waitText("广东省广州市天河区")
        assertTrue(Shop.waitFor(R.id.toolbarButton).isEnabled)
        Shop.tap(R.id.toolbarButton)
        Shop.waitScreen(activity, AddressListFragment::class.java)
        Shop.waitText("小鱼")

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
        Shop.waitScreen(activity, AddressListFragment::class.java)
        assertTrue(Shop.idleUntil { AppDriver.findText("大鱼") == null })
    }

    /** H10: a paid order the seller shipped: its detail shows the parcel's last record, which leads to the tracking. */
    @Test
    fun shippedOrderParcelIsTracked() {
        val screen = market()
        val orderId = Shop.unpaidOrder(screen, goodsId = 2, skuId = 21)
        assertTrue(AppDriver.server.markPaid(orderId))
        assertTrue(AppDriver.server.ship(orderId, "顺丰速运", "SF1001"))
        screen.navigator.toOrderDetailFragment(screen, orderId)
        Shop.waitScreen(activity, OrderDetailFragment::class.java)
        Shop.tap(R.id.logisticsPanel)
        Shop.waitScreen(activity, ExpressDetailFragment::class.java)
        Shop.waitText("顺丰速运 SF1001")
        Shop.waitText("顺丰速运 已揽收")
    }

    /** The user's orders as the server counts them. */
    private fun orders(phone: String = "13800000001") =
        Regex("\"result\":(\\d+)").find(AppDriver.api(phone, "GET rocOrder/countOrderNum"))!!.groupValues[1].toInt()

    /**
     * H6: goods detail "buy", the sku chosen, the order form with the default address and the freight below the free
     * threshold; submitting asks for the pay app, which is not on this device, so no order is placed.
     */
    @Test
    fun buyNowNeedsThePayApp() {
        market()
        Shop.tapText("公子小丑鱼（一对）")
        Shop.waitScreen(activity, GoodsDetailFragment::class.java)
        assertTrue(Shop.idleUntil { AppDriver.find<android.view.View>(R.id.purchaseButton)?.isEnabled == true })
        Shop.tap(R.id.purchaseButton)
        Shop.tap(R.id.submitButton)
        Shop.waitScreen(activity, OrderSubmitFragment::class.java)
        Shop.waitText("老渔夫")
        Shop.waitText(activity.getString(R.string.text_cash_count, com.gallavio.core.extension.getPrice(java.math.BigDecimal("10.0"))))
        val before = orders()
        Shop.tap(R.id.submitButton)
        assertEquals(activity.getString(R.string.text_not_install_wx), Shop.lastToast())
        assertEquals(before, orders())
    }
}
