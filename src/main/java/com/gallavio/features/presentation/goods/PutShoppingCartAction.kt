/*
 * Adds the chosen SKU and count to the shopping cart through the fragment's use case, runs it
 * asynchronously, and passes success on to PutShoppingCartSuccessAction.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.core.extension.async
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.PurchaseType
import com.gallavio.features.domain.bean.SkuInfo
import com.gallavio.features.domain.usecase.AddToShoppingCart

internal class PutShoppingCartAction(
    private val fragment: GoodsDetailFragment,
    private val item: GoodsDetailInfo
) : ((GoodsDetailInfo, SkuInfo, Int, PurchaseType) -> Unit) {
    override fun invoke(
        goods: GoodsDetailInfo,
        sku: SkuInfo,
        count: Int,
        purchaseType: PurchaseType
    ) {
        // The goods id comes from the fragment and the activity id from the constructor's item,
        // not from the goods argument, and the purchase type plays no part.
        fragment.addToShoppingCart(
            AddToShoppingCart.Params(fragment.goodsId, item.activityId, sku.id, count)
        ).async(fragment) { PutShoppingCartSuccessAction(fragment, sku)(it) }
    }
}
