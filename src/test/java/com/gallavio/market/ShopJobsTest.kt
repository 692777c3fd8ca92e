package com.gallavio.market

import android.widget.EditText
import com.gallavio.R
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.presentation.goodslist.GoodsListFragment
import com.gallavio.features.presentation.market.search.MarketSearchFragment
import com.gallavio.testing.AppDriver
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The market's goods lists, search and promotions (jobs H2, H3, H13-H15). */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    @After
    fun closeMain() = Shop.close()

    /** H3: the market's search bar, a text searched, its goods shown; the text kept in the history. */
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

    /** H2: a category of the market tab lists its goods; the group-buy list its group goods. */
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
        Shop.waitText("公子小丑鱼（一对）")
    }
}
