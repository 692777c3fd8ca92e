/*
 * Runs when the purchase check passes. It first sends one analytics event that matches the
 * purchase type and sends none for any other type. It then always opens order submission. Goods,
 * sku and quantity come from the caller, the group id from the callback and the type from the
 * callback's fragment.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.PurchaseType
import com.gallavio.features.domain.bean.SkuInfo

/**
 * The callback supplies both the fragment used for context and navigation and the group id passed
 * on.
 */
internal class CheckToPurchaseSuccess(
    private val callback: CheckToPurchaseCallback,
) : (GoodsDetailInfo, SkuInfo, Int, PurchaseType) -> Unit {

    override fun invoke(goods: GoodsDetailInfo, sku: SkuInfo, qty: Int, purchaseType: PurchaseType) {
        // Only SINGLE, CREATE_GROUP and JOIN_GROUP map to events; any other value falls to the
        // empty else branch.
        when (purchaseType) {
            PurchaseType.SINGLE -> {
                callback.fragment.let {
                    // requireContext throws when the fragment is detached, and that would also
                    // stop the navigation below.
                    UmengUtils.send(it.requireContext(), UEvent.ConfirmSingleBuy)
                }
            }
            PurchaseType.CREATE_GROUP -> {
                callback.fragment.let {
                    UmengUtils.send(it.requireContext(), UEvent.ConfirmCreateGroup)
                }
            }
            PurchaseType.JOIN_GROUP -> {
                callback.fragment.let {
                    UmengUtils.send(it.requireContext(), UEvent.ConfirmJoinGroup)
                }
            }
            else -> { /* no op */ }
        }
        // Always runs whatever the purchase type. The group id comes from the callback and the type
        // from the fragment.
        callback.fragment.navigator.toOrderSubmitFragment(
            callback.fragment, goods, sku,
            callback.goodsGroupId, qty, callback.fragment.type, purchaseType
        )
    }

}
