package com.gallavio.market

import android.widget.EditText
import com.gallavio.R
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
}
