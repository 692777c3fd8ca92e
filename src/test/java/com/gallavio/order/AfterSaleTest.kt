/*
 * Robolectric tests of after-sale flows, run against the test server behind AppDriver. paidOrder
 * opens the market through Shop, places an unpaid order of goods 2 (sku 21) and marks it paid on
 * the server. The tests then work through the screens, through the screen's remote repository run
 * via Shop.background, or through a dynamic proxy that stands in for RemoteRepository. Server
 * helpers such as ship and passAfterSale move an order or application into the state a screen
 * needs. Shop.close runs after every test.
 */
package com.gallavio.order

import com.gallavio.R
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.presentation.aftersale.AfterSaleDetailFragment
import com.gallavio.features.presentation.aftersale.AfterSaleSubmitFragment
import com.gallavio.features.presentation.aftersale.AfterSaleTypeSelectFragment
import com.gallavio.features.presentation.order.OrderDetailFragment
import com.gallavio.market.Shop
import com.gallavio.message.MessageScreens
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.gallavio.features.data.AfterSaleDetailInfo
import com.gallavio.features.data.AfterSaleType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.usecase.SubmitExpressInfo
import com.gallavio.features.domain.bean.AfterSaleOrderInfo
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.domain.bean.AfterSaleSubmitInfo
import java.math.BigDecimal
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AfterSaleTest {
    @After
    fun closeMain() = Shop.close()

    /** The market opened, and an order of goods 2 (sku 21) placed from it and paid. */
    private fun paidOrder(): Triple<MainActivity, BaseFragment, Int> {
        val activity = Shop.openMarket()
        // Waiting for a listed goods title makes sure the market has loaded before the screen is
        // taken.
        Shop.waitText("水草灯 60cm")
        val screen = Shop.screen(activity) as BaseFragment
        val orderId = Shop.unpaidOrder(screen, goodsId = 2, skuId = 21)
        // markPaid returns true only if the server changed the order, so the flows start from a
        // paid order.
        assertTrue(AppDriver.server.markPaid(orderId))
        return Triple(activity, screen, orderId)
    }

    /** A paid order's goods lead to the after-sale type choice; a refund applied for there is stored with its count and amount. */
    @Test
    fun paidOrderGoodsOpenTheAfterSaleChoice() {
        val (activity, screen, orderId) = paidOrder()
        screen.navigator.toOrderDetailFragment(screen, orderId)
        Shop.waitScreen(activity, OrderDetailFragment::class.java)
        Shop.waitText("牛毛毡前景草")
        // On a paid order's detail, the bottom button leads to the after-sale type choice.
        Shop.tap(R.id.bottomButton)
        Shop.waitScreen(activity, AfterSaleTypeSelectFragment::class.java)
        Shop.waitText("牛毛毡前景草")
        // Checks that the first type row has been laid out before its label is tapped.
        assertTrue(Shop.idleUntil { AppDriver.laidOut(Shop.screen(activity)?.view?.findViewById<android.view.ViewGroup>(R.id.typeList)?.getChildAt(0)) })
        Shop.tapText(activity.getString(R.string.label_after_sale_refund))
        Shop.waitScreen(activity, AfterSaleSubmitFragment::class.java)
        // The picture list's add cell is shown with a height.
        assertTrue(Shop.idleUntil { AppDriver.laidOut(Shop.screen(activity)?.view?.findViewById<android.view.ViewGroup>(R.id.images)?.getChildAt(0)) })
        Shop.tap(R.id.reasonText)
        // the reasons' popup: its close button and a reason are seen
        assertTrue(AppDriver.laidOut(Shop.waitText("拍错了")) && AppDriver.laidOut(AppDriver.find(R.id.closeButton)))
        Shop.tapText("拍错了")
        Shop.tap(R.id.submitButton)
        Shop.waitScreen(activity, AfterSaleDetailFragment::class.java)
        // Reads user 1's applications as raw JSON. The trailing comma in "applyNumber":1, stops it
        // matching a larger number such as 12.
        val stored = AppDriver.api("13800000001", "GET rocAftersalesApply/getAftersalesList")
        assertTrue(stored, stored.contains("\"applyNumber\":1,") && stored.contains("\"applyAmount\":15.5"))
    }

    /** After-sale through the app's repository: types, the reasons still offered, apply, detail, cancel. */
    @Test
    fun refundAppliedForThenCanceled() {
        val (_, screen, orderId) = paidOrder()
        val remote = screen.remote
        // For this paid but unshipped order, exactly one type, REFUND, must be offered.
        assertEquals(listOf(AfterSaleType.REFUND), Shop.background { remote.getAfterSaleTypeList(orderId, 1) })
        val reasons = Shop.background { remote.getAfterSaleReasonList(AfterSaleType.REFUND) }
        assertEquals(setOf("不想要了", "拍错了"), reasons.map { it.title }.toSet())
        val applyId = Shop.background {
            // Applies with the reason whose title matches, so the detail's applyReason can be
            // checked against the same text.
            remote.applyAfterSale(AfterSaleSubmitInfo(orderId, AfterSaleType.REFUND, 1, BigDecimal("15.5"), reasons.first { it.title == "拍错了" }.id,
                "拍错了", "", emptyList(), listOf(AfterSaleOrderInfo(1, 1))))
        }
        val detail = Shop.background { remote.getAfterSaleDetail(applyId) }
        assertEquals("拍错了", detail.applyReason)
        // A new application starts as auditing and offers cancelling; after the cancel, its status
        // must read canceled.
        assertEquals(AfterSaleDetailInfo.AFTER_SALE_STATUS_AUDITING, detail.status)
        assertTrue(detail.showCancelButton)
        Shop.background { remote.cancelAfterSaleApply(detail.id) }
        assertEquals(AfterSaleDetailInfo.AFTER_SALE_STATUS_CANCELED, Shop.background { remote.getAfterSaleDetail(applyId) }.status)
    }

    /** The parcel number of goods that JD supplies goes to JD's route. */
    @Test
    fun jdGoodsParcelNumberGoesToJd() {
        val called = mutableListOf<String>()
        // The proxy records each called method's name and returns null, so no server is involved;
        // only the call sequence is checked.
        val remote = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteRepository::class.java)) { _, m, _ -> called += m.name; null } as RemoteRepository
        SubmitExpressInfo(remote).run(SubmitExpressInfo.Params(1, GoodsDetailInfo.GOODS_VENDOR_JD, 2, "JD100"))
        // A JD-vendor parcel number must lead to exactly one call, submitExpressInfoToJD, and to
        // no other route.
        assertEquals(listOf("submitExpressInfoToJD"), called)
    }

    /** The after-sale detail, its activity recreated as on a rotation: its title shows and its back button is wired. */
    @Test
    fun afterSaleDetailKeepsItsToolbarWhenRecreated() {
        AppDriver.signIn("13800000001")
        // The message centre's fragment only supplies a navigator and a repository for the order
        // and application.
        val screen = MessageScreens.main().second
        val orderId = Shop.unpaidOrder(screen, goodsId = 2, skuId = 21)
        assertTrue(AppDriver.server.markPaid(orderId))
        val reason = Shop.background { screen.remote.getAfterSaleReasonList(AfterSaleType.REFUND) }.first()
        val applyId = Shop.background {
            screen.remote.applyAfterSale(AfterSaleSubmitInfo(orderId, AfterSaleType.REFUND, 1, BigDecimal("15.5"), reason.id,
                reason.title, "", emptyList(), listOf(AfterSaleOrderInfo(1, 1))))
        }
        // Opens the detail by its url with the fragment's own arguments, then recreates the
        // activity, so the title and back button are checked after a rebuild.
        val again = AppDriver.recreate(MessageScreens.open("after_sale/detail", AfterSaleDetailFragment.arguments(applyId, "")))
        Shop.waitScreen(again, AfterSaleDetailFragment::class.java)
        Shop.waitText(again.getString(R.string.title_refund_detail))
        assertTrue(Shop.waitFor(R.id.backButton).hasOnClickListeners())
    }

    /** A passed return's parcel sent back: a company chosen from the list and its number typed in. */
    @Test
    fun parcelSentBackForAReturn() {
        val (activity, screen, orderId) = paidOrder()
        // The order is shipped before applying, so a return rather than a refund can be applied
        // for.
        assertTrue(AppDriver.server.ship(orderId, "顺丰速运", "SF100"))
        val reason = Shop.background { screen.remote.getAfterSaleReasonList(AfterSaleType.RETURN) }.first()
        val applyId = Shop.background {
            screen.remote.applyAfterSale(AfterSaleSubmitInfo(orderId, AfterSaleType.RETURN, 1, BigDecimal("15.5"), reason.id,
                reason.title, "", emptyList(), listOf(AfterSaleOrderInfo(1, 1))))
        }
        // Passing the application lets the detail ask for the parcel sent back.
        assertTrue(AppDriver.server.passAfterSale(applyId))
        screen.navigator.toAfterSaleDetailFragment(screen, applyId)
        Shop.waitScreen(activity, AfterSaleDetailFragment::class.java)
        // Submit stays disabled until a company and a number are given.
        assertTrue(Shop.idleUntil { !Shop.waitFor(R.id.submitButton).isEnabled })
        // the return address's and the number's copy buttons and the submit button are seen whole
        assertTrue(listOf(R.id.copyButton1, R.id.copyButton2, R.id.submitButton).all { AppDriver.laidOut(Shop.waitFor(it)) })
        Shop.tap(R.id.companySelector)
        val row = Shop.waitText("中通快递")
        assertTrue(row.isShown && row.height > 0)
        Shop.tapText("中通快递")
        // The selector's text must show the chosen company before the number is typed.
        assertTrue(Shop.idleUntil { (Shop.waitFor(R.id.companySelector) as android.widget.TextView).text.toString() == "中通快递" })
        (Shop.waitFor(R.id.expressNoInput) as android.widget.EditText).setText("ZT123456")
        Shop.tap(R.id.submitButton)
        // Succeeds once the server has stored the chosen company name on the application.
        assertTrue(Shop.idleUntil {
            AppDriver.api("13800000001", "GET rocAftersalesApply/getAftersales?aftersalesApplyId=$applyId").contains("\"returnExpressName\":\"中通快递\"")
        })
    }
}
