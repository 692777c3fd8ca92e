/*
 * After a successful cart add, it caches the added SKU id on the fragment and shows a success
 * toast.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.R
import com.gallavio.core.extension.toast
import com.gallavio.features.domain.bean.SkuInfo

internal class PutShoppingCartSuccessAction(
    private val fragment: GoodsDetailFragment,
    private val sku: SkuInfo
) : ((Unit) -> Unit) {
    override fun invoke(it: Unit) {
        fragment.cacheSelectedGoods(sku.id)
        fragment.toast(R.string.text_put_shopping_cart_success)
    }
}
