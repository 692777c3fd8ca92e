package com.gallavio.market

import com.gallavio.R
import com.gallavio.features.presentation.coupon.CouponListFragment
import com.gallavio.features.presentation.goods.GoodsDetailFragment
import com.gallavio.features.domain.bean.ShoppingCartInfo
import com.gallavio.features.presentation.market.cart.ShoppingCartFragment
import com.gallavio.testing.AppDriver
import com.gallavio.testing.AppDriver.texts
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketTest {
    @After
    fun closeMain() = Shop.close()

    /** My coupons, from the drawer's menu entry. */
    @Test
    fun myCouponsListTheUsersCoupons() {
        val activity = Shop.openMarket()
        val screen = Shop.screen(activity) as com.gallavio.core.platform.BaseFragment
        screen.navigator.toCouponListFragment(screen)
        Shop.waitScreen(activity, CouponListFragment::class.java)
        Shop.waitFor(R.id.amountText)
        Shop.waitText(activity.getString(R.string.label_coupon_type_goods))
        // "Use now" takes the coupon to its goods.
        val use = Shop.waitText(activity.getString(R.string.action_use_immediately)).parent as android.view.ViewGroup
        assertTrue(AppDriver.laidOut(use.findViewById(R.id.buttonMask)))
        use.findViewById<android.view.View>(R.id.buttonMask).performClick()
        Shop.waitScreen(activity, com.gallavio.features.presentation.goodslist.GoodsListFragment::class.java)
    }

    /** A cart total that the server refuses shows its error and is not asked for again and again. */
    @Test
    fun failedCartTotalIsNotAskedForOverAndOver() {
        val phone = "13900000461"
        AppDriver.start()
        AppDriver.server.signUp(phone)
        AppDriver.api(phone, "POST rocShoppingCart/addCart", """{"goodsId":1,"activityId":-1,"skuId":11,"num":1}""")
        val activity = Shop.openMarket(phone)
        Shop.tap(R.id.shoppingCart)
        Shop.waitScreen(activity, ShoppingCartFragment::class.java)
        assertTrue(Shop.idleUntil { AppDriver.find<android.view.View>(R.id.selectAll)?.isEnabled == true })
        AppDriver.server.banAddress(true)
        try {
            Shop.tap(R.id.selectAll)
            assertTrue(Shop.idleUntil { activity.ipBanPopup.isShowing })
            Shop.idleUntil(1_500) { false }
            assertTrue(AppDriver.find<android.view.View>(R.id.loadingView) == null)
        } finally {
            AppDriver.server.banAddress(false)
        }
    }

    /** The market tab's categories and featured goods, goods detail, into the cart (the cart counts it), the cart screen. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun marketGoodsIntoTheCart() {
        val activity = Shop.openMarket()
        Shop.waitText("水草")
        // an activity card's goods are seen in its row
        assertTrue(AppDriver.laidOut(AppDriver.find<android.view.ViewGroup>(R.id.goodsList)?.getChildAt(0)?.findViewById(R.id.cover)))
        Shop.waitText("水草灯 60cm")
        Shop.waitText("公子小丑鱼（一对）")
        // the tab's search box and shopping cart are seen over the list
        assertTrue(listOf(R.id.searchBox, R.id.shoppingCart).all { AppDriver.laidOut(AppDriver.find(it)) })
        Shop.tapText("水草灯 60cm")
        Shop.waitScreen(activity, GoodsDetailFragment::class.java)
        Shop.waitText("水草灯 60cm")
        assertTrue(texts().toString(), Shop.idleUntil { AppDriver.find<android.view.View>(R.id.putCartButton)?.isEnabled == true })
        // the goods' picture, "add to cart" and "buy" are seen, no status bar mark over the page
        assertTrue(listOf(R.id.images, R.id.putCartButton, R.id.purchaseButton).all { AppDriver.laidOut(AppDriver.find(it)) })
        assertTrue(AppDriver.find<android.view.View>(R.id.statusBarMark)?.height ?: 0 == 0)
        // a touch at the centre of each of the bottom bar's four lands on it, its word whole
        listOf(R.id.assistant, R.id.shoppingCart, R.id.putCartButton, R.id.purchaseButton).forEach {
            assertTrue(activity.resources.getResourceEntryName(it), Shop.touchLands(it))
        }
        val before = ShoppingCartInfo.count.value
        Shop.tap(R.id.putCartButton)
        assertTrue(Shop.idleUntil { Shop.lastToast() == activity.getString(R.string.text_put_shopping_cart_success) })
        assertTrue(Shop.idleUntil { ShoppingCartInfo.count.value == before + 1 })
        Shop.tap(R.id.shoppingCart)
        Shop.waitScreen(activity, ShoppingCartFragment::class.java)
        // the area and settle buttons are seen in the cart's bars
        assertTrue(Shop.idleUntil { listOf(R.id.selectAreaButton, R.id.submitButton).all { AppDriver.laidOut(AppDriver.find(it)) } })
        assertTrue(texts().toString(), Shop.idleUntil { AppDriver.laidOut(AppDriver.textIn(Shop.screen(activity)?.view, "水草灯 60cm")) })
        var row: android.view.View = AppDriver.textIn(Shop.screen(activity)?.view, "水草灯 60cm")!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
        // the cart row is seen whole in its list
        assertTrue("${row.top}..${row.bottom} of ${(row.parent as android.view.View).height}", row.top >= 0 && row.bottom <= (row.parent as android.view.View).height)
    }
}
