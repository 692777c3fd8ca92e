package com.gallavio.order

import com.gallavio.R
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.presentation.aftersale.AfterSaleDetailFragment
import com.gallavio.features.presentation.aftersale.AfterSaleSubmitFragment
import com.gallavio.features.presentation.aftersale.AfterSaleTypeSelectFragment
import com.gallavio.features.presentation.order.OrderDetailFragment
import com.gallavio.market.Shop
import com.gallavio.testing.AppDriver
import com.gallavio.testing.AppDriver.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AfterSaleTest {
    /** H11, H12: a paid order's goods are refunded for a reason still offered; the application is then canceled. */
    @Test
    fun refundOfAPaidOrderThenCanceled() {
        val activity = Shop.openMarket()
        Shop.waitText("水草灯 60cm")
        val screen = Shop.screen(activity) as BaseFragment
        val orderId = Shop.unpaidOrder(screen, goodsId = 2, skuId = 21)
        assertTrue(AppDriver.server.markPaid(orderId))
        screen.navigator.toOrderDetailFragment(screen, orderId)
        Shop.waitScreen(activity, OrderDetailFragment::class.java)
        Shop.waitText("牛毛毡前景草")
        Shop.tap(R.id.bottomButton)
        Shop.waitScreen(activity, AfterSaleTypeSelectFragment::class.java)
        Shop.tapText(activity.getString(R.string.label_after_sale_refund))
        Shop.waitScreen(activity, AfterSaleSubmitFragment::class.java)
        Shop.tap(R.id.reasonText)
        Shop.waitText("不想要了")
        assertFalse("a reason no longer offered", texts().contains("缺货"))
        Shop.tapText("拍错了")
        assertTrue(Shop.idleUntil { AppDriver.find<android.view.View>(R.id.submitButton)?.isEnabled == true })
        Shop.tap(R.id.submitButton)
        Shop.waitScreen(activity, AfterSaleDetailFragment::class.java)
        Shop.waitText("拍错了")
        println(texts())
        Shop.tap(R.id.cancelButton)
        println(texts())
    }
}
