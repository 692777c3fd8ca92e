package com.gallavio.market

import com.gallavio.R
import com.gallavio.features.presentation.coupon.CouponListFragment
import com.gallavio.features.presentation.goods.GoodsDetailFragment
import com.gallavio.features.presentation.goodslist.GoodsListFragment
import com.gallavio.features.presentation.market.cart.ShoppingCartFragment
import com.gallavio.features.presentation.order.OrderSubmitFragment
import com.gallavio.testing.AppDriver
import com.gallavio.testing.AppDriver.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketTest {
    /** H1, H2: the market tab shows the categories and the featured goods; a category lists its goods. */
    @Test
    fun marketTabShowsFeaturedGoodsAndCategories() {
        val activity = Shop.openMarket()
        Shop.waitText("公子小丑鱼（一对）")
        Shop.waitText("水草灯 60cm")
        println(texts())
        Shop.tapText("水草")
        Shop.waitScreen(activity, GoodsListFragment::class.java)
        Shop.waitText("牛毛毡前景草")
    }

    /** H18: my coupons, from the drawer's menu entry. */
    @Test
    fun myCouponsListTheUsersCoupons() {
        val activity = Shop.openMarket()
        Shop.waitText("水草灯 60cm")
        val screen = Shop.screen(activity) as com.gallavio.core.platform.BaseFragment
        screen.navigator.toCouponListFragment(screen)
        Shop.waitScreen(activity, CouponListFragment::class.java)
        Shop.waitFor(R.id.amountText)
        Shop.waitText(activity.getString(R.string.label_coupon_type_goods))
        println(texts())
    }

    /** H4, H5, H6: goods detail, into the cart, the cart, check out; the pay app is not on this device. */
    @Test
    fun goodsIntoTheCartAndToCheckOut() {
        val activity = Shop.openMarket()
        Shop.tapText("水草灯 60cm")
        Shop.waitScreen(activity, GoodsDetailFragment::class.java)
        assertTrue(texts().toString(), Shop.idleUntil { AppDriver.find<android.view.View>(R.id.putCartButton)?.isEnabled == true })
        Shop.tap(R.id.putCartButton)
        assertTrue(Shop.idleUntil { Shop.lastToast() == activity.getString(R.string.text_put_shopping_cart_success) })
        Shop.tap(R.id.shoppingCart)
        Shop.waitScreen(activity, ShoppingCartFragment::class.java)
        Shop.waitText("水草灯 60cm")
        println(texts())
        Shop.tap(R.id.selectAll)
        Shop.tap(R.id.submitButton)
        Shop.waitScreen(activity, OrderSubmitFragment::class.java)
        assertTrue(Shop.idleUntil { AppDriver.find<android.view.View>(R.id.submitButton)?.isEnabled == true })
        println(texts())
        Shop.tap(R.id.submitButton)
        assertEquals(activity.getString(R.string.text_not_install_wx), Shop.lastToast())
    }
}
