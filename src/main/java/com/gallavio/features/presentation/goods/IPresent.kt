/*
 * Declares what a goods detail binder can ask of its host: the shared selected SKU, bottom-bar and
 * stock state, and the purchase, group, haggle, lottery, spike, cart and navigation flows.
 * HaggleLayoutBinder, for example, reaches beginHaggling from its redeem click.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.core.extension.Callback
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.data.GoodsType
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.GoodsGroupInfo
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.PurchaseType
import com.gallavio.features.domain.bean.SkuInfo
import com.gallavio.features.domain.bean.UserProfileInfo

interface IPresent {
    /**
     * Observable, so a posted SKU reaches every observer of the selection.
     */
    val selectedSku: ObservableData<SkuInfo>
    fun isBottomEnable(): Boolean
    fun isStockAvailable(): Boolean
    fun escapedTime(): Long
    fun showSkuSelectPopup(purchaseType: PurchaseType = PurchaseType.SINGLE)
    fun refresh(callback: ((GoodsDetailInfo) -> Unit)? = null)
    /**
     * A call without a group passes goodsGroupId as -1.
     */
    fun checkToPurchase(purchaseType: PurchaseType, goodsGroupId: Int = -1)
    fun purchase()
    fun notifyResponseError(throwable: Throwable)
    /**
     * The stock result comes back through action as a Boolean, not as a return value.
     */
    fun updateGoodsStockStatus(skuId: Int, skuNumber: Int, action: ((Boolean) -> Unit))
    fun joinGroup(group: GoodsGroupInfo)
    fun toReservation(item: GoodsDetailInfo)
    fun ensureUserProfile(action: ((UserProfileInfo) -> Unit))
    fun beginHaggling(goodsId: Int)
    fun toAddressDetail()
    fun beginLottery(goods: GoodsDetailInfo, count: Int, callback: Callback<Unit>)
    fun beginSpike(item: GoodsDetailInfo)
    fun toGoodsDetail(item: GoodsInfo)
    fun toAssistant(item: GoodsDetailInfo)
    fun toPanicBuying(item: GoodsDetailInfo)
    fun updatePurchase(item: GoodsDetailInfo)
    fun putShoppingCart(item: GoodsDetailInfo)
    fun toShoppingCart()
    /**
     * Both showSkuSelectPopup and this call use SINGLE unless the caller names another
     * PurchaseType.
     */
    fun toSubmitOrderFragment(goods: GoodsDetailInfo, sku: SkuInfo, goodsCount: Int, type: GoodsType, purchaseType: PurchaseType = PurchaseType.SINGLE)
}
