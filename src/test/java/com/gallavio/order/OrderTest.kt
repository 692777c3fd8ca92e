package com.gallavio.order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.presentation.order.OrderDetailFragment
import com.gallavio.features.presentation.order.OrderListPagesFragment
import com.gallavio.market.Shop
import com.gallavio.testing.AppDriver
import com.gallavio.testing.AppDriver.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderTest {
    @After
    fun closeMain() = Shop.close()

    private lateinit var activity: MainActivity

    /** The market screen, the place the user's order screens are opened from in these tests. */
    private fun market(): BaseFragment {
        activity = Shop.openMarket()
        Shop.waitText("水草灯 60cm")
        return Shop.screen(activity) as BaseFragment
    }

    /** The drawer's "my orders" lists the user's orders, newest first, with their goods. */
    @Test
    fun myOrdersListTheOrderPlaced() {
        val screen = market()
        Shop.unpaidOrder(screen, goodsId = 2, skuId = 21, count = 2)
        screen.navigator.toOrderListFragment(screen)
        Shop.waitScreen(activity, OrderListPagesFragment::class.java)
        var row: View = Shop.waitText("牛毛毡前景草")
        // the order states' tabs (tapped to list the orders of a state) and the address button show their words
        val page = Shop.screen(activity)!!.requireView()
        val tab = AppDriver.textIn(page.findViewById(R.id.ordersTabs), activity.getString(R.string.text_to_pay))
        val address = page.findViewById<android.widget.TextView>(R.id.toolbarButton)
        assertTrue(listOf(tab, address).all { AppDriver.laidOut(it) && android.graphics.Color.alpha(it!!.currentTextColor) > 0 })
        // each tab (a quarter of the width) holds its whole title
        val titles = AppDriver.views(page.findViewById(R.id.ordersTabs)).filterIsInstance<android.widget.TextView>()
        assertTrue(titles.map { it.text }.toString(), titles.size == 4 && titles.all { it.paint.measureText(it.text.toString()) <= it.width - it.totalPaddingLeft - it.totalPaddingRight })
        while (row.parent !is RecyclerView) row = row.parent as View
        // the order's row is seen whole in its list
        assertTrue("${row.top}..${row.bottom} of ${(row.parent as View).height}", row.top >= 0 && row.bottom <= (row.parent as View).height)
        // an unpaid order shows the day it was submitted
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        assertEquals(activity.getString(R.string.text_order_submit_time_format, today), row.findViewById<android.widget.TextView>(R.id.submitTime).text.toString())
    }

    /** The orders' screen rebuilt from its saved state (the device turned) still shows its tabs and the order. */
    @Test
    fun myOrdersShowAgainWhenTheScreenIsRebuilt() {
        val screen = market()
        Shop.unpaidOrder(screen, goodsId = 2, skuId = 21, count = 2)
        screen.navigator.toOrderListFragment(screen)
        val old = Shop.waitScreen(activity, OrderListPagesFragment::class.java)
        Shop.waitText("牛毛毡前景草")
        val tab = activity.getString(R.string.text_to_pay)
        // a new instance of the screen, given the state the old one saved, takes its place (as after a turn)
        val fm = old.parentFragmentManager
        val restored = OrderListPagesFragment().apply { arguments = old.arguments; setInitialSavedState(fm.saveFragmentInstanceState(old)) }
        fm.beginTransaction().replace(old.id, restored).commitNow()
        assertTrue(texts().toString(), Shop.idleUntil { listOf(tab, "牛毛毡前景草").all { AppDriver.laidOut(AppDriver.findText(it)) } })
    }

    /** An unpaid order: pay (no pay app on this device), cancel with a reason, then delete it. */
    @Test
    fun unpaidOrderIsCanceledThenDeleted() {
        val screen = market()
        val orderId = Shop.unpaidOrder(screen, goodsId = 1, skuId = 11)
        screen.navigator.toOrderDetailFragment(screen, orderId)
        Shop.waitScreen(activity, OrderDetailFragment::class.java)
        var row: View = Shop.waitText("公子小丑鱼（一对）")
        while (row.parent !is RecyclerView) row = row.parent as View
        // the good's row is seen whole in its list
        assertTrue("${row.top}..${row.bottom} of ${(row.parent as View).height}", AppDriver.laidOut(row) && row.top >= 0 && row.bottom <= (row.parent as View).height)
        // the assistant (tapped to chat about the order) is seen
        assertTrue(AppDriver.laidOut(AppDriver.find(R.id.assistantPanel)))
        Shop.tap(R.id.payButton)
        assertEquals(activity.getString(R.string.text_not_install_wx), Shop.lastToast())

        Shop.tap(R.id.toolbarButton)
        Shop.tapText("不想买了")
        Shop.tap(R.id.submitButton)
        Shop.waitText(activity.getString(R.string.action_delete_order))
        Shop.tap(R.id.toolbarButton)
        Shop.tap(R.id.submitButton)
        assertTrue(Shop.idleUntil { Shop.screen(activity) !is OrderDetailFragment })
    }
}
